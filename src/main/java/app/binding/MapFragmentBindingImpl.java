/*
 * Binds the map fragment layout, which exposes only the map view and has no data variables.
 * Construction maps the root and the map view, marks everything dirty and requests a rebind. The
 * binding pass has nothing to set, so it only clears the dirty flag; after that,
 * hasPendingBindings returns false until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.cydabex.zhongdan.R;

public class MapFragmentBindingImpl extends MapFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
    }

    public MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout, found through its binding marker, and 1 is the map
        // view, looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MapView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clearing the root's tag removes the marker used to find it; setRootTag then stores this
        // binding on the root so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout that holds a map view, a list, a text view, a container and an included toolbar,
 * all without bound expressions. The public constructor collects the views into seven slots. It
 * passes five of them to ActivityMapChooseBinding and clears the tags of the views it keeps.
 * invalidateAll sets bit 0 and requests a rebind, executeBindings only clears the flags, and
 * hasPendingBindings reports true until that happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydabex.zhongdan.R;

public class ActivityMapBinding extends ActivityMapChooseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slot 2 is the toolbar include, 4 the map, 5
     * the text view and 6 the list. Slots 0, 1 and 3 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    private final android.widget.LinearLayout contentLayout;
    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, because the highest index used is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false. toolbarInclude stays null when slot 2 is empty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.amap.api.maps.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , bindings[2] != null ? ToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.container.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Slot 3 may be empty, so it is bound only when present.
        final Object includeRootBinding = bindings[3];
        if (null != includeRootBinding) {
            IncludeRootBinding.bind((android.view.View) includeRootBinding);
        }
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first rebind.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 alone already means rebind everything.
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
}

/*
 * Binds the location list item layout, which has no data variables. The constructor passes the
 * view references to the TitleItemBinding base, binds the included loading layout if present, and
 * requests one rebind. With nothing to bind, each binding pass only clears the dirty flag, so
 * hasPendingBindings reports true just until that first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydabex.zhongdan.R;

public class LocationItemBindingImpl extends TitleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location_name, 2);
        sViewsWithIds.put(R.id.tv_location_name_dec, 3);
        sViewsWithIds.put(R.id.iv_position_select, 4);
    }

    public LocationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 the loading include, 2 and 3 the two name texts, 4 the selection
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        if (bindings[1] != null) {
            // This binds only when the include view exists in the inflated layout.
            IncludeLoadingBinding.bind((View) bindings[1]);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 stands for a full rebind; the starting value of -1L also counts
            // as pending.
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
        // The layout registers no observable fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

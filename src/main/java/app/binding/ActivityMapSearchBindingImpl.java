/*
 * Binds the map search layout by mapping the root and five id-tagged views into slots and handing
 * them to the base class. The layout has no variables or observed fields, so the binding only
 * keeps a dirty flag. Construction calls invalidateAll, which sets flag 0x1 and requests a rebind,
 * and executeBindings later clears it. hasPendingBindings is therefore true only between those two
 * steps.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.zhongdan.R;

/**
 * Holds the map search views. It has no variables, so executeBindings only clears the pending flag.
 */
public class ActivityMapSearchBindingImpl extends ActivityMapSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    /**
     * Starts at all ones so the binding counts as pending until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number must match the index cast in the private constructor: toolbar 1,
        // search bar 2, search field 3, cancel 4 and result list 5, with slot 0 the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.result_list, 5);
    }

    public ActivityMapSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMapSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (EditText) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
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
            return mDirtyFlags != 0;
        }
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

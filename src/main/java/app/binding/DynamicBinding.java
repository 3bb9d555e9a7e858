/*
 * Binds a fragment layout whose only view is a MultiTypeRecyclerView at the root, and which has no
 * binding expressions. The constructor's invalidateAll marks bit 2 pending, and executeBindings
 * only clears the flags, so hasPendingBindings is false after the first pass. The view model
 * setter keeps nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydabex.app.ui.dynamic.DynamicViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;

public class DynamicBinding extends DynamicFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public DynamicBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // One slot: the recycler view is the root, at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private DynamicBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (MultiTypeRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(view);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(DynamicViewModel ViewModel) {
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to update, so the pass only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}

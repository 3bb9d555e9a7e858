/*
 * Implements the news binding, whose layout root is the recycler view itself. The constructor maps
 * a single slot, hands it up as the recycler view, clears its tag and invalidates. executeBindings
 * then only resets the flags, because there are no bound expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydabex.app.ui.news.NewsViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id table is needed, since the only mapped view is the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public FragmentNewsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MultiTypeRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit, so hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public void setViewModel(@Nullable NewsViewModel viewModel) {
    }
}

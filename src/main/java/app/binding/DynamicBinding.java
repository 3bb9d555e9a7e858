package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydabex.app.ui.dynamic.DynamicViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;

/**
 * Binds one recycler view in slot 0. setViewModel ignores its argument, so no value is ever bound.
 */
public class DynamicBinding extends DynamicFragmentBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public DynamicBinding(androidx.databinding.f_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.B(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private DynamicBinding(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (MultiTypeRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        I(view);
        // invalidate all
        markDirty();
    }

    @Override
    protected boolean C(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(DynamicViewModel ViewModel) {
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        G();
    }

    @Override
    protected void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean x() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}

/*
 * Concrete FeedBackBinding with no bound variables. Its constructor finds the views through
 * mapBindings, hands them to the superclass and requests one binding pass. executeBindings only
 * clears the dirty flag because no view has an expression to evaluate. The flag is read and
 * written under the instance lock, so hasPendingBindings reports true from construction until that
 * first pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydabex.zhongdan.R;

public class FeedBackBindingImpl extends FeedBackBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is taken by the root layout, read
        // in the constructor, and slots 1 to 5 hold these id-found views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cydabex.zhongdan.R.id.title, 2);
        sViewsWithIds.put(com.cydabex.zhongdan.R.id.content, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.feedBack, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers slot 0 plus the five ids above. sIncludes is null, so the toolbar in
        // slot 1 is wrapped in its own binding separately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (bindings[1] != null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that located the root, so the tag no longer marks the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: one bit is enough to mean everything is stale, and it
                // replaces the all-ones start value.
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
            // There is nothing to set on the views, so a pass just marks the binding clean, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

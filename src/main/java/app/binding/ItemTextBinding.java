/*
 * Binds a layout that holds a single text view and has no bound expressions. The constructor puts
 * the root in slot 0 and hands it to ItemTextBindingBase as textView. It then clears its tag and
 * calls invalidateAll, whose flags executeBindings simply clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemTextBinding extends ItemTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the text view is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 means rebind everything; hasPendingBindings is true until executeBindings
                // runs.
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

/*
 * Binds a layout whose root is a LinearLayoutCompat holding an included toolbar and a FrameLayout
 * for content. The constructor maps the views into three slots and passes the frame and the
 * toolbar binding to LayoutFrameBinding. It then clears the root's tag and calls invalidateAll.
 * With no bound expressions, executeBindings only clears the flags that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydabex.zhongdan.R;

public class IncludeToolbarBinding extends LayoutFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the toolbar include and slot 2 the content frame; slot 0, the root, is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cydabex.zhongdan.R.id.content, 2);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat toolbar;
    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public IncludeToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, for indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An empty slot 1 leaves toolbarInclude null, so callers should check it before use.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.toolbar = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone means rebind everything; hasPendingBindings stays true until
                // executeBindings clears it.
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

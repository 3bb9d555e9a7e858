/*
 * Binding for a layout with no binding expressions. The constructor maps the root and the
 * no_profession button and hands the button to the base class, and each rebind only clears the
 * pending bit that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.zhongdan.R;

public class NoProfessionBinding extends NoProfessionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayoutCompat bindView0;
    private long mDirtyFlags;

    static {
        // Puts the no_profession button in slot 1 of the two-slot bindings array.
        sViewsWithIds.put(R.id.no_profession, 1);
    }

    public NoProfessionBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private NoProfessionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (MaterialButton) bindings[1]);
        // All bits stay set until invalidateAll narrows them to bit 2.
        this.mDirtyFlags = -1;
        this.bindView0 = (LinearLayoutCompat) bindings[0];
        this.bindView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binding for a static item layout that only wires up its views. The constructor gets the root and
 * five views found by id in a 6-slot array, passes the five to HeProfessionItemBinding and keeps
 * the root. The dirty-flag field records only whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.zhongdan.R;

/**
 * Static item layout with no variables and no observed fields, so onFieldChange returns false and executeBindings() only
 * clears the flags.
 */
public class PublishItemBinding extends HeProfessionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 come from these ids, and slot 0 is the root, cast to LinearLayoutCompat.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.margin, 3);
        sViewsWithIds.put(R.id.margin_tv, 4);
        sViewsWithIds.put(R.id.publish, 5);
    }
    // views
    private final LinearLayoutCompat rootLayout;

    public PublishItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PublishItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange has no slots to
        // dispatch.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[5]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any nonzero value keeps hasPendingBindings() true until the next executeBindings(). 0x2 has no other meaning here.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Clears under the same lock that invalidateAll and hasPendingBindings() use.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Starts at all ones because field initializers run after super() returns; the constructor's
     * invalidateAll then sets it to 0x2.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one list row that shows three text views from a DataList item. setItem stores the item,
 * sets bit 0 of the dirty flags and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it passes the
 * item to three static helpers, one per text view. The card and the inner layout are kept only so
 * their tags can be cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DataListItemBindingImpl extends DataListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no views are looked up by id.
        sViewsWithIds = null;
    }
    private final com.google.android.material.card.MaterialCardView cardView;
    private final android.widget.LinearLayout contentLayout;
    @Override
    protected void executeBindings(){
        // Copying and clearing the flags inside the lock means a setItem during binding leaves new
        // bits for another pass instead of losing them.
        long dirtyFlags3 = 0;
        synchronized(this) {
            dirtyFlags3 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydabex.app.data.bean.DataList item = mItem;
        // 0x3 covers bit 0 (item) and bit 1 (everything). After setItem alone the flags are 0x1,
        // 0x1 & 0x3 is non-zero, and so the helpers run. A null item is passed to them as it is.
        if ((dirtyFlags3 & 0x3L) != 0) {
            com.cydabex.app.utils.binding.DataListBindings.setTimestamp(this.nameText, item);
        }
        // Same mask as above, so all three text views are refreshed together.
        if ((dirtyFlags3 & 0x3L) != 0) {
            com.cydabex.app.utils.binding.DataListBindings.setTransactionAmount(this.timeText, item);
            com.cydabex.app.utils.binding.DataListBindings.setTransactionType(this.marginText, item);
        }
    }
    // bit 0: item changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public DataListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 card, 1 inner layout, 2 to 4 the text views, 5 an included loading view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DataListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The loading include is optional and is bound only when present.
        final Object loadingView = bindings[5];
        if (null != loadingView) {
            IncludeLoadingBinding.bind((android.view.View) loadingView);
        }
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.marginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is inside both 0x3 masks, so every text view is rebound.
                mDirtyFlags = 0x2L;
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
    public void setItem(com.cydabex.app.data.bean.DataList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the property id announced to registered property callbacks.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a withdrawal form made of an amount field, a submit button and an account button. The
 * amount is two-way bound to viewModel.amount. executeBindings subscribes to that observable as
 * local field 0. A change to it reaches onFieldChange, sets bit 0 and triggers a rebind that
 * copies the value into the edit text. Edits flow the other way through amountWatcher into the
 * same field. The two buttons carry ids 1 and 2, which onClick maps to the listener's methods at
 * click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cydabex.zhongdan.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

public class WithdrawActivityBinding extends WithdrawBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the toolbar include; the other slots are not listed here.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private final android.widget.LinearLayout topLayout;
    private final android.widget.LinearLayout bottomLayout;
    private final com.google.android.material.button.MaterialButton accountButton;
    // Writes the edited text back into viewModel.amount
    private InverseBindingListener amountWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the current edit text as a string.
            java.lang.String amountText = TextViewBindingAdapter.getTextString(amountEdit);
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.amount
            ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel.amount != null
            boolean viewModelAmountNotNull = false;
            com.cydabex.app.ui.withdraw.WithdrawViewModel viewModel = mViewModel;

            // Skips the write when the view model or its amount field is null, so typing before
            // setViewModel changes nothing.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModelAmount = viewModel.getAmount();

                viewModelAmountNotNull = (viewModelAmount) != (null);
                if (viewModelAmountNotNull) {
                    // Setting the field notifies its observers, which leads back through
                    // onChangeAmount to a rebind of the same text.
                    viewModelAmount.set(amountText);
                }
            }
        }
    };
    @Override
    protected void executeBindings(){
        long dirtyFlags5 = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags5 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;
        com.cydabex.app.ui.withdraw.WithdrawViewModel viewModel = mViewModel;
        // 0x19 is bits 0, 3 and 4: the amount changed, the view model was replaced, or everything
        // is rebound. setListener sets only 0x4, and 0x4 & 0x19 is 0, so a new listener rereads
        // nothing.
        if ((dirtyFlags5 & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                // Registers the observer for field slot 0. Passing null when the view model or its
                // amount is missing drops the previous subscription, so a replaced amount field
                // stops triggering rebinds.
                updateRegistration(0, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        // Bit 4 only, so the click listeners and the watcher are attached on the first or a full
        // rebind, not on each amount change.
        if ((dirtyFlags5 & 0x10L) != 0) {

            this.submitButton.setOnClickListener(mSubmitClickListener);
            // Only the inverse listener is supplied; the before and on-change callbacks are left
            // null.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, amountWatcher);
            this.accountButton.setOnClickListener(mAccountClickListener);
        }
        // Same mask as the reads above, so the text is set only when viewModelAmountGet was
        // refreshed.
        if ((dirtyFlags5 & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.amountEdit, viewModelAmountGet);
        }
    }
    private boolean onChangeAmount(ObservableField<java.lang.String> AmountObservableField, int fieldId) {
        // Only field id 0 counts as a change here; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        com.cydabex.app.ui.withdraw.WithdrawActivity.WithdrawClickHandler listener = mListener;
        // listener != null
        boolean listenerNotNull = false;

        // sourceId is the id given to each ClickListener in the constructor.
        switch(sourceId) {
            // Id 2 is the account button.
            case 2:
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.openAccountSecurity();
                }
                break;
            // Id 1 is the submit button.
            case 1:
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onWithdrawClick();
                }
                break;
        }
    }
    // bit 0: viewModel.amount, bit 2: listener, bit 3: viewModel, bit 4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor with ids 1 and 2.
     */
    private final android.view.View.OnClickListener mSubmitClickListener;
    private final android.view.View.OnClickListener mAccountClickListener;
    public WithdrawActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, for indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WithdrawActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the viewModel.amount observable, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , bindings[6] != null ? ToolbarBinding.bind((android.view.View) bindings[6]) : null
            );
        this.submitButton.setTag(null);
        this.amountEdit.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        // Slots 7 and 8 are optional includes, bound only when present.
        final Object includeOnlyHasAccountBindingView = bindings[7];
        if (null != includeOnlyHasAccountBindingView) {
            IncludeRootBinding.bind((android.view.View) includeOnlyHasAccountBindingView);
        }
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        final Object viewHasAccountBottom = bindings[8];
        if (null != viewHasAccountBottom) {
            IncludeRootBinding.bind((android.view.View) viewHasAccountBottom);
        }
        this.accountButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.accountButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first rebind has non-null listeners to attach.
        mSubmitClickListener = new ClickListener(this, 1);
        mAccountClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 reaches both masks: 0x10 & 0x19 and 0x10 & 0x10 are non-zero.
                mDirtyFlags = 0x10L;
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
    public void setListener(com.cydabex.app.ui.withdraw.WithdrawActivity.WithdrawClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 2 falls outside every mask; the listener is read only in onClick.
            mDirtyFlags |= 0x4L;
        }
        // 1 here and 18 below are the property ids announced for the listener and the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.cydabex.app.ui.withdraw.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 makes the next pass reread amount, re-register it and reset the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the amount observable, is tracked; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAmount((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
}

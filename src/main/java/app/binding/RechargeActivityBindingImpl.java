/*
 * Binds the recharge screen: an amount text field kept in two-way sync with the view model's
 * balance field, and a send button that forwards to a click handler. Setting the view model marks
 * a bit that makes the binding pass reread the field, register it as observed slot 0 and push its
 * text into the input. Edits flow back through an inverse listener that writes the text into the
 * same field. Changes to that field arrive through onFieldChange, which marks it dirty so the next
 * pass refreshes the input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.recharge.RechargeActivity;
import com.cydabex.app.ui.recharge.RechargeViewModel;
import com.cydabex.zhongdan.R;

import callback.ClickListener;

public class RechargeActivityBindingImpl extends RechargeBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback16;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    // Writes the edited text back into viewModel.amount
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs on each text change once executeBindings has attached it, and reads the
            // input's current text.
            String text = TextViewBindingAdapter.getTextString(input);
            // amount != null
            boolean amountJavaLangObjectNull = false;
            RechargeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            ObservableField<String> viewModelAmount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The balance field is fetched afresh on every edit, so a view model set later is
                // written to without reattaching the listener.
                viewModelAmount = viewModel.getBalance();

                amountJavaLangObjectNull = (viewModelAmount) != (null);
                if (amountJavaLangObjectNull) {
                    // If the view model or its field is null, the edit is not stored anywhere.
                    viewModelAmount.set(text);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private long mDirtyFlags = -1L;

    public RechargeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 inner layout, 2 input, 3 send button, 4 toolbar include, 5 a second
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RechargeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for the
        // balance field.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (MaterialButton) bindings[3]
            , bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null
            );
        this.input.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        if (bindings[5] != null) {
            IncludeRootBinding.bind((View) bindings[5]);
        }
        this.sendButton.setTag(null);
        setRootTag(root);
        mCallback16 = new ClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelAmount(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        // Field id 0 means the whole observable changed, which is what set() reports; only that
        // case marks bit 0x1 for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        RechargeActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Only one listener exists, so callbackId is not checked and any click calls recharge.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.recharge();
        }
    }

    @Override
    public void setClick(RechargeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is outside 0xd, so a new handler triggers no view work; onClick reads mClick
            // when the button is pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.amount
        ObservableField<String> viewModelAmount = null;
        // viewModel.amount.get()
        String viewModelAmountGet = null;
        RechargeViewModel viewModel = mViewModel;

        // 0xd combines the field change 0x1, the view model 0x4 and the full rebind 0x8. Example:
        // setViewModel leaves 0x4, so the field is fetched, registered in slot 0 and its value
        // shown. A later set() on that field yields 0x1, and the same path refreshes the text.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelAmount = viewModel.getBalance();
                }
                // This is called even with null, which drops the observation of any previously
                // registered field.
                updateRegistration(0, viewModelAmount);

                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter skips the update when the text already matches, so an edit written back
            // into the field is not set on the input again.
            TextViewBindingAdapter.setText(this.input, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher and click listener depend on no variable, so they are attached only
            // during a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputandroidTextAttrChanged);
            this.sendButton.setOnClickListener(mCallback16);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): rebind all
    flag mapping end*/
}

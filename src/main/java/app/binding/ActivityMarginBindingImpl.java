/*
 * Keeps the margin amount field in step with a view model's observable margin, and routes taps on
 * the add and withdraw buttons to the click proxy. Setters mark dirty bits and request a rebind.
 * executeBindings then reads the snapshot, re-registers the observable and writes its text, and on
 * a full rebind it installs the text watcher and click listeners. Typing fires the inverse
 * listener, which writes into viewModel.margin, and that change comes back through onFieldChange
 * as bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.margin.MarginActivity;
import com.cydabex.app.ui.margin.MarginViewModel;
import com.cydabex.zhongdan.R;

import callback.ClickListener;

/**
 * Binds the margin amount to viewModel.margin both ways; the two buttons call addMargin and
 * withdrawMargin on proxyClick. Bits: 0x1 margin field, 0x2 viewModel, 0x4 proxyClick, 0x8 full
 * rebind.
 */
public class ActivityMarginBindingImpl extends ActivityMarginBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar include is found by id at slot 6. Slots 0 to 5 are the root and the five
        // tagged views cast in the constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    private final LinearLayoutCompat mboundView0;
    private final View.OnClickListener addClick;
    private final View.OnClickListener withdrawClick;
    private long mDirtyFlags = -1L;

    // writes the amount back into viewModel.margin
    private final InverseBindingListener marginEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(marginEdit);
            MarginViewModel viewModel = ActivityMarginBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.getMargin() != null) {
                viewModel.getMargin().set(text);
            }
        }
    };

    public ActivityMarginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMarginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed margin field that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.marginInput.setTag(null);
        this.marginEdit.setTag(null);
        this.addButton.setTag(null);
        this.withdrawButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are what onClick receives as sourceId.
        addClick = new ClickListener(this, 1);
        withdrawClick = new ClickListener(this, 2);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported for local field 0 with fieldId 0 marks bit 0x1, and returning
        // true tells the runtime a rebind is needed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MarginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(MarginActivity.ProxyClick proxyClick) {
        this.proxyClick = proxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MarginActivity.ProxyClick proxyClick = this.proxyClick;
        // A null proxy makes taps do nothing. The proxy is read at tap time, so setProxyClick
        // needs no rebind to take effect.
        if (proxyClick == null) {
            return;
        }
        // Any id other than 1 takes the withdraw branch.
        if (sourceId == 1) {
            proxyClick.addMargin();
        } else {
            proxyClick.withdrawMargin();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String margin = null;
        // 0xb combines 0x1, 0x2 and 0x8: a margin change, a new view model or a full rebind.
        // Example: after setViewModel alone the snapshot is 0x2, so the text is rewritten but the
        // listeners stay as they were. After setProxyClick alone it is 0x4, and nothing here runs.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> marginField = viewModel != null ? viewModel.getMargin() : null;
            // Registering the field the current view model exposes moves the observation onto it.
            // A null view model or field leaves the text null.
            updateRegistration(0, marginField);
            if (marginField != null) {
                margin = marginField.get();
            }
            TextViewBindingAdapter.setText(this.marginEdit, margin);
        }
        // Only the full-rebind bit attaches the watcher and click listeners, and the constructor's
        // invalidateAll makes sure this runs on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.marginEdit, null, null, null, marginEditTextAttrChanged);
            this.addButton.setOnClickListener(addClick);
            this.withdrawButton.setOnClickListener(withdrawClick);
        }
    }
}

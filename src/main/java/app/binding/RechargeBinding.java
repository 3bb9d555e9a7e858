/*
 * Abstract data-binding base for the activity_recharge layout. It exposes the input field and send
 * button, holds the RechargeViewModel and ProxyClick variables, and inflates the layout through
 * the default or a given binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.recharge.RechargeActivity;
import com.cydabex.app.ui.recharge.RechargeViewModel;
import com.cydabex.zhongdan.R;

/**
 * Abstract base. A subclass implements setViewModel and setClick and fills mViewModel and mClick.
 */
public abstract class RechargeBinding extends ViewDataBinding {

    // views
    public final EditText input;
    public final MaterialButton sendButton;
    // variables
    protected RechargeViewModel mViewModel;
    protected RechargeActivity.ProxyClick mClick;

    // Property setters
    public abstract void setViewModel(RechargeViewModel viewModel);

    /**
     * Returns whatever the subclass's setViewModel last stored, or null until one is stored.
     */
    public RechargeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClick(RechargeActivity.ProxyClick click);

    /**
     * Returns the ProxyClick last stored by the subclass's setClick, or null before that.
     */
    public RechargeActivity.ProxyClick getClick() {
        return mClick;
    }

    protected RechargeBinding(Object bindingComponent, View root, int localFieldCount
        , EditText input
        , MaterialButton sendButton
        , ToolbarBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.sendButton = sendButton;
    }

    public static RechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RechargeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached, so the caller must add the root view itself.
        return (RechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }
}

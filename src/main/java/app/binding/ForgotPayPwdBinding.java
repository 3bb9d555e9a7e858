/*
 * Abstract data-binding holder for the forgot-pay-password screen. It exposes the two password
 * fields and keeps the click handler and view model that a subclass sets and binds; its inflate
 * methods build the binding from the activity_forgot_pay_pwd layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdActivity;
import com.cydabex.app.ui.forgot_pay_pwd.ForgotPayPwdViewModel;
import com.cydabex.zhongdan.R;

public abstract class ForgotPayPwdBinding extends ViewDataBinding {
    public final EditText firstPwdEdit;
    public final EditText secondPwdEdit;
    protected ForgotPayPwdActivity.ClickHandler clickHandler;
    protected ForgotPayPwdViewModel viewModel;

    public abstract void setClickHandler(ForgotPayPwdActivity.ClickHandler clickHandler);

    public ForgotPayPwdActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    public abstract void setViewModel(ForgotPayPwdViewModel forgotPayPwdViewModel);

    public ForgotPayPwdViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The toolbar binding is accepted but not stored.
     */
    protected ForgotPayPwdBinding(Object binderObserver, View view, int i, EditText firstPwdEdit, EditText secondPwdEdit, ToolbarBinding toolbarBinding) {
        super(binderObserver, view, i);
        this.firstPwdEdit = firstPwdEdit;
        this.secondPwdEdit = secondPwdEdit;
    }

    @Deprecated
    public static ForgotPayPwdBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (ForgotPayPwdBinding) inflateInternal(layoutInflater, R.layout.activity_forgot_pay_pwd, null, false, obj);
    }

    public static ForgotPayPwdBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}

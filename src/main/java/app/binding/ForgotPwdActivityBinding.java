/*
 * Declares the data-binding surface for the password-reset screen: public handles to its three
 * text fields and submit button, plus two bindable variables, a click handler and a view model.
 * Their setters are abstract so a subclass can record what changed and schedule a rebind. The
 * static inflate methods build the concrete binding from the activity_forgot_pwd layout, and the
 * constructor only stores the view references it is handed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity;
import com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModel;
import com.cydabex.zhongdan.R;

public abstract class ForgotPwdActivityBinding extends ViewDataBinding {

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final MaterialButton submitButton;

  @Bindable
  protected ForgotPwdActivity.ClickHandler proxyClick;

  @Bindable
  protected ForgotPwdViewModel viewModel;

  /**
   * Receives views that the subclass has already located and cast from its slot array; no binding
   * work happens here.
   */
  protected ForgotPwdActivityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText editPhone, @NonNull EditText editSmsCode,
      @NonNull EditText editNewPassword, @NonNull MaterialButton submit,
      @Nullable ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = editPhone;
    this.codeEdit = editSmsCode;
    this.passwordEdit = editNewPassword;
    this.submitButton = submit;
  }

  public abstract void setProxyClick(@Nullable ForgotPwdActivity.ClickHandler proxyClick);

  @Nullable
  public ForgotPwdActivity.ClickHandler getProxyClick() {
    return proxyClick;
  }

  public abstract void setViewModel(@Nullable ForgotPwdViewModel viewModel);

  @Nullable
  public ForgotPwdViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the process-wide default binding component, so callers without a custom component can use
   * this overload.
   */
  @NonNull
  public static ForgotPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must attach it itself.
    return ViewDataBinding.<ForgotPwdActivityBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
  }
}

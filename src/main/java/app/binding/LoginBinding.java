/*
 * Abstract binding for the activity_login layout. It exposes the two edit texts, the agreement
 * check box, the clickable texts and the login button, plus slots for the view model and the click
 * handler. The concrete setters live in a subclass, and inflate creates the binding with no parent
 * through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.ui.login.LoginActivity;
import com.cydabex.app.ui.login.LoginViewModel;
import com.cydabex.zhongdan.R;

public abstract class LoginBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CheckBox agreeCheckBox;

  public final TextView forgotPasswordText;

  public final MaterialTextView registerText;

  public final MaterialButton loginButton;

  public final EditText accountEdit;

  public final MaterialTextView privacyText;

  public final EditText passwordEdit;

  protected LoginViewModel viewModel;

  protected LoginActivity.ClickHandler listener;

  /**
   * Eleven views are received but only eight are kept; layoutAgreeMent, tipText and toolbar are
   * not stored, so callers cannot reach them through this class.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CheckBox agreeCheckBox,
      TextView forgotPasswordText, MaterialTextView registerText,
      MaterialButton loginButton, LinearLayout layoutAgreeMent,
      EditText accountEdit, MaterialTextView privacyText,
      TextView tipText, ToolbarBinding toolbar, EditText passwordEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.agreeCheckBox = agreeCheckBox;
    this.forgotPasswordText = forgotPasswordText;
    this.registerText = registerText;
    this.loginButton = loginButton;
    this.accountEdit = accountEdit;
    this.privacyText = privacyText;
    this.passwordEdit = passwordEdit;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind that re-reads
   * every observable field.
   */
  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(LoginActivity.ClickHandler listener);

  public LoginActivity.ClickHandler getListener() {
    return listener;
  }

  /**
   * With no parent and attachToRoot false, the returned root is not attached to anything; the
   * caller places getRoot itself.
   */
  public static LoginBinding inflate(LayoutInflater inflater) {
    return LoginBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}

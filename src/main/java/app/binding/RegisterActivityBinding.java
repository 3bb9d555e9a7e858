/*
 * Declares the view-holding base for the registration screen: a title, an agreement check box,
 * phone and code inputs, a submit button and tip text. It also holds the view model and click
 * handler variables that a concrete subclass binds. The static inflate methods build the layout
 * detached from any parent and cast the result to this type.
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
import com.cydabex.app.ui.register.RegisterActivity;
import com.cydabex.app.ui.register.RegisterViewModel;
import com.cydabex.zhongdan.R;

public abstract class RegisterActivityBinding extends ViewDataBinding {
  /**
   * Both variables start null, and the getters below return them as stored.
   */
  protected RegisterViewModel viewModel;
  protected RegisterActivity.ProxyClick proxyClick;
  public final TextView titleText;
  public final CheckBox agreeCheck;
  public final EditText phoneInput;
  public final EditText codeInput;
  public final MaterialButton submitButton;
  public final MaterialTextView tipText;

  protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CheckBox agreeCheck, LinearLayout loginLayout, EditText phoneInput,
      EditText codeInput, MaterialButton submitButton, MaterialTextView tipText,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.agreeCheck = agreeCheck;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.submitButton = submitButton;
    this.tipText = tipText;
  }

  public static RegisterActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterActivityBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself, and the
    // root's layout params are not resolved against a parent.
    return (RegisterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Subclasses store this handler in proxyClick and the view model in viewModel.
   */
  public abstract void setProxyClick(RegisterActivity.ProxyClick ProxyClick);

  public RegisterActivity.ProxyClick getProxyClick() {
    return proxyClick;
  }

  public abstract void setViewModel(RegisterViewModel ViewModel);

  public RegisterViewModel getViewModel() {
    return viewModel;
  }
}

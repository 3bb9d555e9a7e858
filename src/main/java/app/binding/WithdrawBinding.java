/*
 * Abstract binding for the activity_withdraw layout, with a submit button, an amount field and
 * slots for a WithdrawViewModel and a click handler. The setters are abstract, the getters return
 * the protected fields as they stand, and inflate creates the binding unattached through the
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.withdraw.WithdrawActivity;
import com.cydabex.app.ui.withdraw.WithdrawViewModel;
import com.cydabex.zhongdan.R;

public abstract class WithdrawBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final EditText amountEdit;

  protected WithdrawViewModel mViewModel;

  protected WithdrawActivity.WithdrawClickHandler mListener;

  /**
   * Only the button and the edit text are kept; the toolbar binding argument is not stored.
   */
  protected WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, EditText amountEdit,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountEdit = amountEdit;
  }

  public abstract void setViewModel(WithdrawViewModel viewModel);

  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(WithdrawActivity.WithdrawClickHandler listener);

  public WithdrawActivity.WithdrawClickHandler getListener() {
    return mListener;
  }

  public static WithdrawBinding inflate(LayoutInflater inflater) {
    return WithdrawBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the returned root is in no view hierarchy until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }
}

/*
 * Declares the views and the two variables of the margin screen layout, which generated subclasses
 * fill and bind. inflate loads activity_margin through the data binding runtime and returns the
 * matching binding. The getters return the last values the subclass setters stored in viewModel
 * and proxyClick.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.margin.MarginActivity;
import com.cydabex.app.ui.margin.MarginViewModel;
import com.cydabex.zhongdan.R;

/**
 * Base binding for activity_margin, which includes a {@link ToolbarBinding toolbar}.
 */
public abstract class ActivityMarginBinding extends ViewDataBinding {
  public final EditText nameInput;

  public final EditText marginInput;

  public final EditText marginEdit;

  public final MaterialButton addButton;

  public final MaterialButton withdrawButton;

  protected MarginViewModel viewModel;

  protected MarginActivity.ProxyClick proxyClick;

  /**
   * Subclasses pass the views in this order, so the casts of the mapped slots must line up with
   * it.
   */
  protected ActivityMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText marginInput, EditText marginEdit,
      MaterialButton addButton, MaterialButton withdrawButton, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.marginInput = marginInput;
    this.marginEdit = marginEdit;
    this.addButton = addButton;
    this.withdrawButton = withdrawButton;
  }

  public abstract void setViewModel(MarginViewModel viewModel);

  public MarginViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setProxyClick(MarginActivity.ProxyClick proxyClick);

  public MarginActivity.ProxyClick getProxyClick() {
    return proxyClick;
  }

  public static ActivityMarginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToParent false, so the returned root stays detached until the
   * caller adds it.
   */
  @Deprecated
  public static ActivityMarginBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_margin, null, false, component);
  }
}

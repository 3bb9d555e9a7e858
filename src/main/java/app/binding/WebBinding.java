/*
 * Abstract binding for the activity_web layout. It exposes a bottom bar, a middle button and a
 * frame that holds the web content. It has no variables, and inflate builds it through the default
 * component with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.zhongdan.R;

public abstract class WebBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final MaterialButton midButton;

  public final FrameLayout webContainer;

  /**
   * The toolbar binding is received but not kept in a field, so only the three views are reachable
   * here.
   */
  protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ToolbarBinding toolbar,
      MaterialButton midButton, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.midButton = midButton;
    this.webContainer = webContainer;
  }

  public static WebBinding inflate(LayoutInflater inflater) {
    return WebBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }
}

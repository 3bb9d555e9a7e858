/*
 * Declares a layout made of a content FrameLayout and an included toolbar binding, and inflates it
 * through DataBindingUtil. IncludeToolbarBinding fills these fields, and toolbarInclude may be
 * null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.zhongdan.R;

public abstract class LayoutFrameBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ToolbarBinding toolbarInclude;

  protected LayoutFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Delegates with the component currently set as the default in DataBindingUtil.
   */
  public static LayoutFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrameBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached with no parent; the cast requires the layout's binding class to extend
    // this type.
    return (LayoutFrameBinding)inflateInternal(inflater, R.layout.layout_frame, null,
        false, component);
  }
}

/*
 * Binding for the item_no_profession layout. Unlike the other inflate methods here, these take a
 * parent and an attach flag, for use inside a container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.zhongdan.R;

public abstract class NoProfessionItemBinding extends ViewDataBinding {
  protected NoProfessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoProfessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent and attachToRoot false, the parent supplies the layout parameters but
    // the view is not added to it. With true, the view is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static NoProfessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast narrows the generic result of inflateInternal to this binding type.
    return ((NoProfessionItemBinding)ViewDataBinding.<NoProfessionItemBinding>inflateInternal(inflater, R.layout.item_no_profession, root, attachToRoot, bindingComponent));
  }
}

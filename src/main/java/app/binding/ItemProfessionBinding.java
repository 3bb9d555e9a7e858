/*
 * Declares the binding for a profession row: three text views exposed as public fields and one
 * bindable UserProfession whose setter a subclass implements. inflate builds it from
 * item_profession, with or without attaching it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.data.bean.UserProfession;
import com.cydabex.zhongdan.R;

public abstract class ItemProfessionBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected UserProfession userProfession;

  /**
   * Stores the three text views as public fields for callers to use.
   */
  protected ItemProfessionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout infoLabel, @NonNull TextView labelText,
      @NonNull RelativeLayout infoValue, @NonNull TextView valueText,
      @NonNull RelativeLayout infoCont, @NonNull TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  public abstract void setUserProfession(@Nullable UserProfession userProfession);

  @Nullable
  public UserProfession getUserProfession() {
    return userProfession;
  }

  @NonNull
  public static ItemProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ItemProfessionBinding>inflateInternal(inflater, R.layout.item_profession, root, attachToRoot, component);
  }
}

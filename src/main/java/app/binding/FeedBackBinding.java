/*
 * Binding for the activity_feed_back layout. It exposes the feedback text field, the phone field,
 * the submit button and the title as public final fields set once by the constructor, and its
 * static inflate methods build it from the layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.zhongdan.R;

public abstract class FeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final MaterialButton feedBackButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView title;

  protected FeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, MaterialButton feedBackButton, EditText phoneEdit, TextView title,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.feedBackButton = feedBackButton;
    this.phoneEdit = phoneEdit;
    this.title = title;
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default binding component. The root comes
    // back unattached, so the caller must set it as content or add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_feed_back with no parent and returns the binding for it;
    // the cast narrows its generic result to this type.
    return ((FeedBackBinding)ViewDataBinding.<FeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, bindingComponent));
  }
}

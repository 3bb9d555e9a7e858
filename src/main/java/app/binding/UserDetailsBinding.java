/*
 * Binding for the activity_user_details layout. It keeps the avatar image, avatar layout, nickname
 * text, list and pull-to-refresh container as public final fields. It holds three bound variables
 * (user info, action handler and view model) whose setters are left to a subclass, while the
 * getters return the stored values. The static inflate methods create it from the layout without a
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.data.bean.UserInfoX;
import com.cydabex.app.ui.user_details.UserDetailsActivity;
import com.cydabex.app.ui.user_details.UserDetailsViewModel;
import com.cydabex.zhongdan.R;

public abstract class UserDetailsBinding extends ViewDataBinding {
  /**
   * Returned by getUserInfo. It is null until a subclass setter stores a value, so readers must
   * allow for null.
   */
  protected UserInfoX mUserInfo;

  /**
   * Receiver of the screen's tap actions; getHandler returns it as last stored.
   */
  protected UserDetailsActivity.UserActions mHandler;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final MaterialTextView nicknameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected UserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayoutCompat avatarContainer, RelativeLayout avatarLayout,
      MaterialTextView nicknameText, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.nicknameText = nicknameText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setHandler(@Nullable UserDetailsActivity.UserActions handler);

  @Nullable
  public UserDetailsActivity.UserActions getHandler() {
    return mHandler;
  }

  public abstract void setUserInfo(@Nullable UserInfoX userInfo);

  @Nullable
  public UserInfoX getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and returns a detached root, which the caller must attach
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates activity_user_details with no parent; the cast narrows the generic result of
    // inflateInternal.
    return ((UserDetailsBinding)ViewDataBinding.<UserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, bindingComponent));
  }

  /**
   * Returned by getViewModel. It holds whatever a subclass stores and is null otherwise.
   */
  protected UserDetailsViewModel viewModel;

  public abstract void setViewModel(@Nullable UserDetailsViewModel viewModel);

  @Nullable
  public UserDetailsViewModel getViewModel() {
    return viewModel;
  }
}

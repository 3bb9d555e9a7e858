/*
 * Declares the binding for the VIP screen: public handles to its swipe-refresh layout and VIP
 * button, and a bindable click proxy and user info whose abstract setters a subclass implements to
 * schedule a rebind. It also holds a VipViewModel field with its own abstract setter. inflate
 * builds the binding from activity_vip without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.data.bean.UserInfoX;
import com.cydabex.app.ui.vip.VipActivity;
import com.cydabex.app.ui.vip.VipViewModel;
import com.cydabex.zhongdan.R;

public abstract class VipActivityBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialButton vipButton;

  @Bindable
  protected VipActivity.ProxyClick proxyClick;

  @Bindable
  protected UserInfoX userInfo;

  /**
   * The views reach this constructor already cast from the subclass's slot array.
   */
  protected VipActivityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout image, @NonNull SwipeRefreshLayout refresh,
      @Nullable ToolbarBinding toolbar, @NonNull MaterialButton vipButton,
      @NonNull ImageView vipBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refresh;
    this.vipButton = vipButton;
  }

  protected VipViewModel viewModel;

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setProxyClick(@Nullable VipActivity.ProxyClick proxyClick);

  @Nullable
  public VipActivity.ProxyClick getProxyClick() {
    return proxyClick;
  }

  public abstract void setUserInfo(@Nullable UserInfoX userInfo);

  @Nullable
  public UserInfoX getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must attach the returned root itself.
    return ViewDataBinding.<VipActivityBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }
}

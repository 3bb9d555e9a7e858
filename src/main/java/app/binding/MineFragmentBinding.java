/*
 * Declares the view-holding base for the mine fragment layout. It keeps public references to the
 * profile texts, avatar, header icons, order and indent rows, list, refresh container and the
 * included toolbar binding. It also holds the user, merchant account, click handler and view model
 * variables that a concrete subclass binds. The static inflate methods build the layout detached
 * from any parent and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.data.bean.MerAccount;
import com.cydabex.app.data.bean.UserInfoX;
import com.cydabex.app.ui.mine.MineFragment;
import com.cydabex.app.ui.mine.MineViewModel;
import com.cydabex.zhongdan.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * These are set only through the abstract setters below; the getters return the stored value,
   * which is null before a setter runs.
   */
  protected UserInfoX userInfo;
  protected MerAccount merAccount;
  protected MineFragment.ProxyClick proxyClick;
  public final MaterialTextView balanceText;
  public final ImageView avatar;
  public final LinearLayout indentLayout;
  public final LinearLayoutCompat llToolbar;
  public final MaterialTextView levelText;
  public final MaterialTextView nameText;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public final ToolbarBinding toolbar;
  public final AppCompatImageView messageIcon;
  public final AppCompatImageView scanIcon;
  public final AppCompatImageView settingIcon;
  public final LinearLayout orderLayout;

  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView balanceText, ImageView avatar, LinearLayout indentLayout,
      LinearLayoutCompat linear, MaterialTextView levelText, MaterialTextView nameText,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ToolbarBinding toolbar,
      AppCompatImageView messageIcon, AppCompatImageView scanIcon, AppCompatImageView settingIcon,
      LinearLayout orderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.avatar = avatar;
    this.indentLayout = indentLayout;
    // The layout row passed in as linear is exposed under the name llToolbar.
    this.llToolbar = linear;
    this.levelText = levelText;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // Unlike the other fields, this holds the toolbar include's own binding, so its views are
    // reached through toolbar rather than directly.
    this.toolbar = toolbar;
    this.messageIcon = messageIcon;
    this.scanIcon = scanIcon;
    this.settingIcon = settingIcon;
    this.orderLayout = orderLayout;
  }

  public static MineFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the caller must attach or return getRoot() itself.
    return (MineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public abstract void setProxyClick(MineFragment.ProxyClick ProxyClick);

  public MineFragment.ProxyClick getProxyClick() {
    return proxyClick;
  }

  public abstract void setMerAccount(MerAccount MerAccount);

  public MerAccount getMerAccount() {
    return merAccount;
  }

  public abstract void setUserInfo(UserInfoX UserInfo);

  public UserInfoX getUserInfo() {
    return userInfo;
  }

  protected MineViewModel viewModel;

  /**
   * The view model is stored in the field above and read through the getter below; only the setter
   * is left to the subclass.
   */
  public abstract void setViewModel(MineViewModel ViewModel);

  public MineViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Declares the view-holding base for the company details layout. It keeps references to the avatar
 * image, the list and the pull-to-refresh container, and holds the company record, click handler
 * and view model that a concrete subclass sets and binds. The static inflate methods build the
 * layout without a parent and return it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydabex.app.data.bean.CompanyInfo;
import com.cydabex.app.ui.company_details.CompanyDetailsActivity;
import com.cydabex.app.ui.company_details.CompanyDetailsViewModel;
import com.cydabex.zhongdan.R;

public abstract class CompanyDetailsActivityBinding extends ViewDataBinding {
  /**
   * The subclass reads this both when loading the avatar image and when forwarding clicks, so
   * handlers receive whatever value is stored at click time.
   */
  protected CompanyInfo.CompanyInfoBean mCompanyInfo;
  protected CompanyDetailsActivity.ImageCallActions mProxyClick;
  public final ImageView avatar;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refresh;

  protected CompanyDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayoutCompat llAvatar, RecyclerView recyclerView,
      SwipeRefreshLayout refresh, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public static CompanyDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyDetailsActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Because the parent is null and attachToRoot is false, the caller must attach getRoot()
    // itself, and the root's layout params are not resolved against a parent.
    return (CompanyDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_details, null, false, component);
  }

  public abstract void setProxyClick(CompanyDetailsActivity.ImageCallActions ProxyClick);

  public CompanyDetailsActivity.ImageCallActions getProxyClick() {
    return mProxyClick;
  }

  public abstract void setCompanyInfo(CompanyInfo.CompanyInfoBean CompanyInfo);

  public CompanyInfo.CompanyInfoBean getCompanyInfo() {
    return mCompanyInfo;
  }

  protected CompanyDetailsViewModel viewModel;

  public abstract void setViewModel(CompanyDetailsViewModel ViewModel);

  public CompanyDetailsViewModel getViewModel() {
    return viewModel;
  }
}

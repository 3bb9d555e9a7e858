/*
 * Declares the views of a company row (a logo, name, address and tag text, and a people grid) and
 * the company bean they show. A subclass implements setCompanyInfo so that it stores the bean and
 * schedules a rebind. getCompanyInfo returns the stored bean, which is null until set. The inflate
 * methods build the row from its layout, optionally into a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.Company;
import com.cydabex.app.widget.PeopleGridView;
import com.cydabex.zhongdan.R;

public abstract class ItemCompanyBinding extends ViewDataBinding {
  public final RoundedImageView logoImage;

  public final MaterialTextView nameText;

  public final PeopleGridView peopleGrid;

  public final MaterialTextView addressText;

  public final MaterialTextView tagText;

  /**
   * Written by the subclass setter and read back by getCompanyInfo.
   */
  protected Company.CompanyInfoListBean companyInfo;

  protected ItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView logoImage, MaterialTextView nameText, PeopleGridView peopleGrid,
      MaterialTextView addressText, MaterialTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.peopleGrid = peopleGrid;
    this.addressText = addressText;
    this.tagText = tagText;
  }

  /**
   * Implementations store the bean in companyInfo and request a rebind.
   */
  public abstract void setCompanyInfo(Company.CompanyInfoListBean companyInfo);

  public Company.CompanyInfoListBean getCompanyInfo() {
    return companyInfo;
  }

  /**
   * parent supplies layout parameters; attachToParent decides whether the row is added to it at
   * once.
   */
  public static ItemCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The cast requires the layout's binding class to extend this type.
    return (ItemCompanyBinding)inflateInternal(inflater, R.layout.item_company, parent,
        attachToParent, component);
  }
}

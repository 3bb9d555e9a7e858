/*
 * Binds one company entry to an inflated ItemCompanyBinding row in a multi-type quick adapter; the
 * layout reads what it shows from the bound companyInfo variable.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import app.binding.ItemCompanyBinding
import com.cydabex.app.data.bean.Company

class CompanyItemBinder : QuickDataBindingItemBinder<Company.CompanyInfoListBean, ItemCompanyBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemCompanyBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<ItemCompanyBinding>, data: Company.CompanyInfoListBean) {
        holder.dataBinding.apply {
            setCompanyInfo(data)
            // Runs the pending bindings now, so a recycled row shows this company before it is
            // drawn.
            executePendingBindings()
        }
    }
}

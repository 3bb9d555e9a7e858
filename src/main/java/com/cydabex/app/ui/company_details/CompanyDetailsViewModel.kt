/*
 * Fetches a company's info through CompanyRepository and publishes it to the activity as a
 * one-shot Event. The request goes through BaseViewModel.request, and only a non-empty companyInfo
 * is posted.
 */
package com.cydabex.app.ui.company_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.CompanyInfo.CompanyInfoBean
import com.cydabex.app.data.repository.CompanyRepository
import com.cydabex.app.utils.Event
import com.cydabex.app.utils.ext.isEmptyValue

class CompanyDetailsViewModel(
  private val companyRepository: CompanyRepository
) : BaseViewModel() {

  private val _companyInfo = MutableLiveData<Event<CompanyInfoBean>>()
  val companyInfo: LiveData<Event<CompanyInfoBean>> = _companyInfo


  fun loadCompanyInfo(cid: String) {
    val params: MutableMap<String, String> = mutableMapOf()
    // The repository receives the id under the "companyId" key.
    params["companyId"] = cid
    request({ companyRepository.companyInfo(params) }, {
      val info = it.companyInfo
      // An empty result posts nothing, so observers are not called and keep the last value.
      if (info.isEmptyValue()) return@request
      _companyInfo.value = Event(info)
    })
  }

}

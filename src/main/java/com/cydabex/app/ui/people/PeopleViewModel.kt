/*
 * Backs the people, visitor and company screens with paged list results, a visitor amount and a
 * regional rank. Each result is exposed as read-only LiveData over a private MutableLiveData. Each
 * load method builds a LinkedHashMap of query parameters from the public page, content and
 * searchType fields. It passes a repository call to request and publishes the result from the
 * second lambda. All three list loaders share the one page counter.
 */
package com.cydabex.app.ui.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydabex.app.base.BaseViewModel
import com.cydabex.app.data.bean.Company
import com.cydabex.app.data.bean.PeopleList
import com.cydabex.app.data.bean.RegionalRank
import com.cydabex.app.data.bean.VisitorList
import com.cydabex.app.data.repository.CompanyRepository
import com.cydabex.app.data.repository.SelectRepository
import com.cydabex.app.data.repository.UserRepository
import com.cydabex.app.ui.company.CompanySearchType
import com.cydabex.app.ui.prople_search.PeopleSearchType
import com.cydabex.app.utils.ext.isEmptyValue
import app.prefs.UserPrefs
import java.net.URLEncoder

class PeopleViewModel(
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val selectRepository: SelectRepository
) : BaseViewModel() {

    private val mutablePeopleList = MutableLiveData<PeopleList>()
    val peopleList: LiveData<PeopleList> = mutablePeopleList

    private val mutableVisitorList = MutableLiveData<VisitorList>()
    val visitorList: LiveData<VisitorList> = mutableVisitorList

    private val mutableCompany = MutableLiveData<Company>()
    val company: LiveData<Company> = mutableCompany

    private val mutableAmount = MutableLiveData<Int>()
    val amount: LiveData<Int> = mutableAmount

    private val mutableRank = MutableLiveData<Int>()
    val rank: LiveData<Int> = mutableRank


    /**
     * Next page to request. A loader resets it to 1 when isNew is true and increments it only in
     * the result lambda, so a call that never reaches that lambda leaves the same page to be asked
     * for again.
     */
    var page = 1
    var content: String? = ""
    /**
     * Typed Any so it can hold either PeopleSearchType or CompanySearchType. Any value neither
     * loader checks for, including this default, makes loadPeopleList send overall_flg "1" and
     * makes loadCompanyList send only currentPage.
     */
    var searchType: Any = PeopleSearchType.CLEANER

    fun loadAmount() {
        val map = LinkedHashMap<String, String>()
        map["currentPage"] = "1"
        // Fetches visitor page 1 only to read amount.homePage, and publishes 0 when the response,
        // amount or homePage counts as empty to isEmptyValue.
        request({
            selectRepository.visitorList(map)
        }, {
            mutableAmount.value =
                if (isEmptyValue(it) || isEmptyValue(it.amount) || isEmptyValue(it.amount.homePage))
                    0
                else it.amount.homePage
        })
    }

    fun loadCompanyList(isNew: Boolean) {
        if (isNew) page = 1
        val map = LinkedHashMap<String, String>()
        map["currentPage"] = page.toString()
        if (searchType == CompanySearchType.PROFESSION) {
            // content!! throws if content was set to null while a PROFESSION or NAME search is
            // selected.
            map["upName"] = content!!
            map["overall_flg"] = "01"
        } else if (searchType == CompanySearchType.NAME) {
            // Only the company name is URL-encoded as UTF-8; the other text parameters are sent as
            // entered.
            map["companyName"] = URLEncoder.encode(content!!, "UTF-8")
            map["overall_flg"] = "01"
        }
        request({
            companyRepository.companyList(map)
        }, {
            mutableCompany.value = it
            page++
        })
    }

    fun loadPeopleList(isNew: Boolean) {
        if (isNew) page = 1
        val map = LinkedHashMap<String, String>()
        map["currentPage"] = page.toString()
        if (searchType == PeopleSearchType.PROFESSION) {
            map["profession"] = content!!
        } else if (searchType == PeopleSearchType.UID) {
            map["u_telephone"] = content!!
        } else {
            map["overall_flg"] = "1"
        }
        request({
            selectRepository.nearbyPeopleList(map)
        }, {
            mutablePeopleList.value = it
            page++
        })
    }

    fun loadVisitorList(isNew: Boolean) {
        if (isNew) page = 1
        val map = LinkedHashMap<String, String>()
        map["currentPage"] = page.toString()
        request({
            selectRepository.visitorList(map)
        }, {
            mutableVisitorList.value = it
            page++
        })
    }

    fun loadRegionalRank() {
        request({
            userRepository.regionalRank()
        }, {
            val code = it.code
            // Use the count of the first region that the user's address contains
            for (bean in code) {
                if (!isEmptyValue(bean.region) && UserPrefs.address.contains(bean.region)) {
                    mutableRank.value = bean.count
                    // return@request exits only this callback lambda, skipping the fallback that
                    // sets the rank to 0.
                    return@request
                }
            }
            mutableRank.value = 0

        })

    }
}

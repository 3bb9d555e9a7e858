/*
 * Fetches company details and company lists through ApiService, each call wrapped in safeApiCall.
 */
package com.cydabex.app.data.repository

import api.ApiService
import com.cydabex.app.data.bean.Company
import com.cydabex.app.data.bean.CompanyInfo
import app.prefs.UserPrefs

class CompanyRepository(private val remoteDataSource: ApiService){

    suspend fun companyInfo(params: Map<String, String>, ) = safeApiCall {
        remoteDataSource.companyInfo(params)
    }

    /**
     * Writes the stored coordinates into the caller's map itself; a null longitude or latitude
     * throws NullPointerException.
     */
    suspend fun companyList(params: MutableMap<String, String>, ) = safeApiCall {
        params.put("comLongitude",UserPrefs.longitude!!)
        params.put("comLatitude",UserPrefs.latitude!!)
        remoteDataSource.companyList(params)
    }
}

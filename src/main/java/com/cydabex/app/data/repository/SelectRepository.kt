/*
 * Fetches people and visitor lists from ApiService, adding UserPrefs or fixed keys to the caller's
 * map before each request. Each call returns the Result built by runCatching: the response, or
 * whatever the request threw.
 */
package com.cydabex.app.data.repository

import api.ApiService
import app.prefs.UserPrefs
import com.cydabex.app.data.bean.PeopleList
import com.cydabex.app.data.bean.VisitorList

class SelectRepository(private val remoteDataSource: ApiService) {

    suspend fun nearbyPeopleList(pripData: MutableMap<String, String>): Result<PeopleList> = runCatching {
        // Writes into the caller's own map, replacing any existing long2, lat2 or u_id entries.
        pripData["long2"] = UserPrefs.longitude
        pripData["lat2"] = UserPrefs.latitude
        pripData["u_id"] = UserPrefs.uid
        remoteDataSource.peopleList(pripData)
    }.onSuccess {
        Result.success(it)
    }.onFailure {
        Result.failure<PeopleList>(it)
    }

    suspend fun peopleList(pripData: MutableMap<String, String>): Result<PeopleList> = runCatching {
        // Uses the same peopleList endpoint as above, but marks the request with overall_flg "1"
        // instead of location keys.
        pripData["overall_flg"] = "1"
        remoteDataSource.peopleList(pripData)
    }.onSuccess {
        Result.success(it)
    }.onFailure {
        Result.failure<PeopleList>(it)
    }

    suspend fun visitorList(pripData: MutableMap<String, String>): Result<VisitorList> = runCatching {
        pripData["uLoginId"] = UserPrefs.uid
        remoteDataSource.visitorList(pripData)
    }.onSuccess {
        Result.success(it)
    }.onFailure {
        Result.failure<VisitorList>(it)
    }
}

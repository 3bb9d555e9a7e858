/*
 * Sends the current UserPrefs.uid and the given prohibitType to selectProhibit, returning the
 * Common response, or any thrown exception, as a Result.
 */
package com.cydabex.app.data.repository

import api.ApiService
import app.prefs.UserPrefs
import com.cydabex.app.data.bean.Common

class ProhibitRepository(private val remoteDataSource: ApiService) {

    suspend fun selectProhibit(prohibitType: String): Result<Common> = runCatching {
        remoteDataSource.selectProhibit(mapOf("uId" to UserPrefs.uid, "prohibittype" to prohibitType))
    }.onSuccess { Result.success(it) }.onFailure { Result.failure<Common>(it) }
}

/*
 * Fetches a MerAccount for the given merId from the remote API; runCatching turns any thrown
 * exception into a failed Result.
 */
package com.cydabex.app.data.repository

import api.ApiService
import com.cydabex.app.data.bean.MerAccount

class MerAccountRepository(private val remoteDataSource: ApiService) {
    suspend fun getMerAccount(merId: String): Result<MerAccount> = runCatching {
        remoteDataSource.merAccount(mapOf("merId" to merId))
    }.onSuccess { Result.success(it) }.onFailure { Result.failure<MerAccount>(it) }
}

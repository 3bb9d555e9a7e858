/*
 * Passes the caller's map unchanged to ApiService.transaction, and turns a thrown exception into a
 * failed Result instead of letting it propagate.
 */
package com.cydabex.app.data.repository

import api.ApiService
import com.cydabex.app.data.bean.Transaction

class TransactionRepository(private val remoteDataSource: ApiService) {

    suspend fun transaction(pripData: MutableMap<String, String>): Result<Transaction> = runCatching {
        remoteDataSource.transaction(pripData)
    }.onSuccess {
        Result.success(it)
    }.onFailure {
        Result.failure<Transaction>(it)
    }

}

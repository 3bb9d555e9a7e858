package com.cydabex.app.data.repository

/**
 * Runs one remote call; any exception comes back as a failed Result instead of being thrown.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): Result<T> = runCatching { block() }

/*
 * Contract for screens that load their data, by default as a refresh.
 */
package com.cydabex.app.base

interface BaseView {
    fun getData(isRefresh: Boolean = true)
}

/*
 * Contract for fragments to build their view from an inflater, parent and attach flag.
 */
package com.cydabex.app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface FragmentLayoutProvider : BaseView {
    fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View
}

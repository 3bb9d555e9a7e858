/*
 * Contract for activities to supply the view BaseActivity passes to setContentView.
 */
package com.cydabex.app.base

import android.view.View

interface ActivityLayoutProvider : BaseView {
    fun getLayoutView(): View
}

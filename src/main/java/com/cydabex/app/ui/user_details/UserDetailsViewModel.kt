/*
 * Holds no state of its own; the details screen binds it to its layout.
 */
package com.cydabex.app.ui.user_details

import com.cydabex.app.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserDetailsViewModel @Inject constructor() : BaseViewModel()

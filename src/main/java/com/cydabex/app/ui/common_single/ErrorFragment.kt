/*
 * Fallback page shown when the configured fragment cannot be created; it inflates a fixed error
 * layout.
 */
package com.cydabex.app.ui.common_single

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentErrorBinding
import com.cydabex.app.base.BaseFragment

/**
 * Description: 错误页，提示调用者出现错误
 */
class ErrorFragment : BaseFragment() {

    companion object {}

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): View {
        // Uses the fragment's own layoutInflater, not the passed inflater or container.
        val binding = FragmentErrorBinding.inflate(layoutInflater)
        return binding.root
    }
}

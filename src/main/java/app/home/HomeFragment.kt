/*
 * Hosts the home screen: getLayoutView fills the lateinit binding first, and initView then hands
 * it to the tab controller and the scrolling alert, so initView must never run before
 * getLayoutView.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.HomeFragmentBinding
import com.cydabex.app.base.BaseFragment

class HomeFragment : BaseFragment() {
    private lateinit var binding: HomeFragmentBinding

    override fun getLayoutView(
        inflater: LayoutInflater, container: ViewGroup?, isResume: Boolean
    ): View {
        binding = HomeFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.listener = TabClickListener()
        HomeTabsController(this, binding).setup()
        ScrollAlertManager.showScrollAlert(binding)
    }

    inner class TabClickListener{}
}

/*
 * Connects the bottom navigation bar to a ViewPager2 that holds four tab fragments and cannot be
 * swiped, so pages change only through the bar. setup installs the selection listener and the
 * adapter, and it needs an inflated binding. Selecting an item maps its menu id to a fixed pager
 * index. Every tab except home is behind a login check, and the publish item opens the publish
 * screen instead of changing pages.
 */
package com.cydabex.app.ui.main

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.MainActivityBinding
import app.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cydabex.app.base.BaseFragment
import com.cydabex.app.ui.chat.ChatListFragment
import com.cydabex.app.ui.mine.MineFragment
import com.cydabex.app.ui.people.PeopleFragment
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LoginGuard
import com.cydabex.zhongdan.R

class MainNavController(
    private val mainActivity: MainActivity,
    private val binding: MainActivityBinding
) {

    /**
     * List order fixes the pager positions 0 to 3 (home, chat, people, mine) and must stay in step
     * with the indices in onNavItemSelected.
     */
    private val fragments: List<BaseFragment> = listOf(
        HomeFragment(),
        ChatListFragment(),
        PeopleFragment(),
        MineFragment()
    )

    private val pagerAdapter = object : FragmentStateAdapter(mainActivity) {
        override fun getItemCount(): Int = fragments.size
        // Hands back the instances built above instead of creating a new fragment for each
        // position.
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    fun setup() {
        binding.bottomNavigationView.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED

        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            onNavItemSelected(item)
        }

        // ViewPager2
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    private fun onNavItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as selected. Returning false leaves the highlight on the
        // previous tab, which happens when the login guard fires and for publish, since publish
        // opens a screen rather than a page.
        return when (item.itemId) {
            R.id.nav_chat_list -> {
                if (LoginGuard.ensureLoggedIn(mainActivity)) return false
                binding.viewPager.setCurrentItem(1, false)
                true
            }
            R.id.nav_home -> {
                binding.viewPager.setCurrentItem(0, false)
                true
            }
            R.id.nav_mine -> {
                if (LoginGuard.ensureLoggedIn(mainActivity)) return false
                binding.viewPager.setCurrentItem(3, false)
                true
            }
            R.id.nav_people -> {
                if (LoginGuard.ensureLoggedIn(mainActivity)) return false
                binding.viewPager.setCurrentItem(2, false)
                true
            }
            R.id.nav_publish -> {
                if (LoginGuard.ensureLoggedIn(mainActivity)) return false
                IntentNavigator.openPublish(mainActivity, PublishType.DYNAMIC)
                false
            }
            else -> false
        }
    }
}

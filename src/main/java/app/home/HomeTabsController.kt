/*
 * Builds a five-tab home screen by pairing a MagicIndicator title strip with a ViewPager2 of
 * content pages, both sized from the same titles list. Tapping a title jumps the pager and posts a
 * refresh event on the default EventBus naming that tab's DynamicType, while swiping the pager
 * drives the indicator through the callback registered in bindPager. Tab index 2 is the exception:
 * it shows a NewsFragment and posts no event, while the other four get a DynamicFragment whose
 * arguments carry the user's uid and its DynamicType. setup calls requireContext, so it must run
 * only once the fragment is attached.
 */
package app.home

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeFragmentBinding
import event.MessageEvent
import com.blankj.utilcode.util.ColorUtils
import com.cydabex.app.ui.dynamic.DynamicFragment
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.ui.news.NewsFragment
import com.cydabex.app.widget.SelectBigPagerTitleView
import com.cydabex.zhongdan.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import app.prefs.UserPrefs

class HomeTabsController(
    private val homeFragment: HomeFragment,
    private val binding: HomeFragmentBinding
) {
    /**
     * The order here fixes the position mapping that both adapters below rely on, and the third
     * entry embeds a newline.
     */
    private val titles = listOf("新单", "附近", "优质 案例\n头条 资讯", "工程", "相关")
    private val tabAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size
        // Returning null means no indicator is drawn under the titles; the selected tab shows only
        // through the normal and selected title colors.
        override fun getIndicator(context: Context): IPagerIndicator? = null
        override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
            return SelectBigPagerTitleView(context).apply {
                text = titles[i]
                setTypeface(null, Typeface.BOLD)
                normalColor = ColorUtils.getColor(R.color.material_grey_700)
                selectedColor = ColorUtils.getColor(R.color.color_accent)
                setOnClickListener {
                    // Passing false jumps straight to page i without scrolling through the pages
                    // in between.
                    binding.viewPager.setCurrentItem(i, false)
                    // Index 2 (news) has no dynamic list, so it sends nothing.
                    val type = when (i) {
                        0 -> DynamicType.NEW
                        1 -> DynamicType.NEARBY
                        2 -> return@setOnClickListener
                        3 -> DynamicType.PROJECT
                        4 -> DynamicType.RELATED
                        else -> DynamicType.NEW
                    }
                    // Subscribers must match the string key exactly; for example, tapping index 3
                    // posts DynamicType.PROJECT.
                    EventBus.getDefault().post(
                        MessageEvent("EVENT_REFRESH_DYNAMIC", type)
                    )
                }
            }
        }
    }
    /**
     * Built on homeFragment, so the page fragments live in that fragment's child fragment manager
     * and follow its lifecycle.
     */
    private val contentAdapter = object : FragmentStateAdapter(homeFragment) {
        override fun getItemCount() = titles.size
        override fun createFragment(i: Int): Fragment {
            // UserPrefs.uid is read when each page is created, so a page keeps whatever uid was
            // current at that moment.
            val bundle = when (i) {
                0 -> bundleOf(
                    "uid" to UserPrefs.uid, "type" to DynamicType.NEW
                )
                1 -> bundleOf(
                    "uid" to UserPrefs.uid, "type" to DynamicType.NEARBY
                )
                // Returns early, so the news page skips the bundle and the DynamicFragment
                // construction below.
                2 -> return NewsFragment()
                3 -> bundleOf(
                    "uid" to UserPrefs.uid, "type" to DynamicType.PROJECT
                )
                4 -> bundleOf(
                    "uid" to UserPrefs.uid, "type" to DynamicType.RELATED
                )
                else -> throw Exception("home fragment is null")
            }
            return DynamicFragment().apply { arguments = bundle }
        }
    }

    fun setup() {
        with(binding.magicIndicator) {
            elevation = 0f
            val commonNavigator = CommonNavigator(homeFragment.requireContext())
            commonNavigator.adapter = tabAdapter
            // Adjust mode spreads the titles evenly across the indicator width instead of letting
            // them scroll.
            commonNavigator.isAdjustMode = true
            navigator = commonNavigator
            // 标题容器在导航器绑定到指示器之后才会创建
            commonNavigator.titleContainer.apply {
                // Dividers are drawn only between titles, never at the ends, and are inset by 10
                // dp through dividerPadding.
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerPadding =
                    UIUtil.dip2px(homeFragment.requireContext(), 10.0)
                dividerDrawable =
                    resources.getDrawable(R.drawable.simple_splitter)
            }
        }
        with(binding.viewPager) {
            isUserInputEnabled = true
            // With the limit equal to the page count, every page's view is kept once it has been
            // created, so swiping back does not rebuild it.
            offscreenPageLimit = titles.size
            adapter = contentAdapter
        }
        // The click listener only moves the pager; without this binding the indicator would never
        // learn about swipes or about clicked page changes.
        bindPager(binding.magicIndicator, binding.viewPager)
    }

    /**
     * Forwards each pager callback unchanged, so the title colors follow both the settled
     * selection and the in-progress scroll offset.
     */
    private fun bindPager(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}

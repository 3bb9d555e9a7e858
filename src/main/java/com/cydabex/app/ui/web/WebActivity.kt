/*
 * Shows a web page in an embedded AgentWeb view, with the toolbar title, address and page type all
 * read from the intent's "bundle" extra. initData must run before initView, because initView reads
 * the lateinit fields it fills. Pages of type DYNAMIC also show a bottom bar whose middle button
 * opens the cooperation feedback form.
 */
package com.cydabex.app.ui.web

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.binding.WebBinding
import com.blankj.utilcode.util.ColorUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.zhongdan.R

class WebActivity : BaseActivity() {
    private lateinit var title: String
    private lateinit var url: String
    private lateinit var type: WebType
    private lateinit var binding: WebBinding

    override fun getLayoutView(): View {
        binding = WebBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initData() {
        // The !! throws if the "bundle" extra is missing, and the cast below throws if "type" is
        // absent or not a WebType.
        intent.getBundleExtra("bundle")!!.run {
            title = getString("title").toString()
            url = getString("url").toString()
           type = this.getSerializable("type") as WebType
        }
    }

    override fun initView() {
        initToolbarBack(title)
        // Only DYNAMIC shows the bottom bar; NORMAL hides it with GONE, so it takes no space.
        if (type == WebType.DYNAMIC) {
            binding.bottomLayout.visibility = View.VISIBLE
        } else {
            binding.bottomLayout.visibility = View.GONE
        }
        // Builds the web view inside webContainer with a 2-pixel progress bar in the accent colour
        // and strict security checks. It asks the user before handing a link to another app,
        // intercepts unknown URL schemes, then loads url.
        AgentWeb.with(this)
            .setAgentWebParent(
                binding.webContainer,
                FrameLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(ColorUtils.getColor(R.color.color_accent), 2)
            .setSecurityType(
                AgentWeb.SecurityType.STRICT_CHECK
            )
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl()
            .createAgentWeb()//构建AgentWeb
            .ready()
            .go(url)
    }


    override fun initObserver() {
        // The listener is set for both types, but the button can only be reached when the DYNAMIC
        // bottom bar is visible.
        binding.midButton.setOnClickListener {
            IntentNavigator.openFeedBack(  this@WebActivity, FeedBackType.COOPERATION)

        }
    }

    override fun getData(refresh: Boolean) {

    }
}

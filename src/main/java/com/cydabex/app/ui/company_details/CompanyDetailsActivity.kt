/*
 * Shows one company's details and a list of its professions, loaded by cid through
 * CompanyDetailsViewModel. initData reads cid and name from the launching intent's "bundle" extra,
 * and getData asks the view model to load that company. The companyInfo observer then fills the
 * professions adapter and binds the bean to the layout. The layout's click handlers go through
 * ImageCallActions for image preview, phone call, chat and report. Pull-to-refresh repeats
 * getData, and the observer clears the spinner when a result arrives.
 */
package com.cydabex.app.ui.company_details

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CompanyDetailsActivityBinding
import binder.UserProfessionBinder
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.data.bean.CompanyInfo.CompanyInfoBean
import com.cydabex.app.data.bean.HeUserProfession
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.utils.CallUtils
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LiveDataObserver
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.ext.setupRecyclerView
import com.cydabex.zhongdan.R
import dagger.hilt.android.AndroidEntryPoint
import app.net.UploadUrls
import java.net.URLDecoder

/**
 * 企业信息
 */
@AndroidEntryPoint
class CompanyDetailsActivity : Hilt_CompanyDetailsActivity() {

    private val viewModel: CompanyDetailsViewModel by viewModels()

    private lateinit var binding: CompanyDetailsActivityBinding
    /**
     * Set only in initData; any read before that throws because the property is lateinit.
     */
    private lateinit var cid: String
    private lateinit var companyName: String

    private lateinit var adapter: BaseBinderAdapter

    /**
     * Bound to the layout as proxyClick; each action does nothing when its input is empty.
     */
    inner class ImageCallActions {
        fun showImagePreview(image: String?) {
            if (image.isEmptyValue()) return
            // The preview URL is the company-picture base plus the first image name, so
            // "a.jpg|b.jpg" previews base + "a.jpg".
            var url: String = UploadUrls.getCompanyPicUrl()
            // Only the first of several "|"-separated images is previewed
            val urlSplit = if (image!!.contains("|")) {
                image.split("|").toTypedArray()[0]
            } else {
                image
            }
            url += urlSplit
            ImagePreview.getInstance().setContext(this@CompanyDetailsActivity).setIndex(0)
                .setImageList(mutableListOf(url)).start()
        }

        /**
         * Only a bean with a non-empty companyId leads to a call, and the number dialled is
         * comTel.
         */
        fun callCompany(bean: CompanyInfoBean?) {
            if (!bean.isEmptyValue()) {
                if (!bean!!.companyId.isEmptyValue()) {
                    CallUtils.callPhone(this@CompanyDetailsActivity, bean.comTel)
                }
            }
        }

        /**
         * Opens a chat keyed by comTel rather than placing a call, under the same companyId check
         * as callCompany.
         */
        fun dialCompany(bean: CompanyInfoBean?) {
            if (!bean.isEmptyValue()) {
                if (!bean!!.companyId.isEmptyValue()) {
                    IntentNavigator.openChat(this@CompanyDetailsActivity, bean.comTel)
                }
            }
        }

        fun reportCompany(bean: CompanyInfoBean?) {
            if (!bean.isEmptyValue()) {
                if (!bean!!.companyId.isEmptyValue()) {
                    // The feedback text is the fixed prefix followed by the companyId.
                    IntentNavigator.openFeedBack(
                        this@CompanyDetailsActivity, FeedBackType.REPORT_USER,
                        "被举报账号:" + bean.companyId
                    )
                }
            }
        }
    }

    /**
     * Registered for R.id.publish in initView, so only taps on a row's publish view reach it. Rows
     * whose upName is empty are ignored.
     */
    private val itemChildClickListener =
        OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.publish -> {
                    val bean = adapter.data[position] as HeUserProfession
                    if (!bean.upName.isEmptyValue()) {
                        IntentNavigator.openPublish(
                            this, PublishType.DYNAMIC
                        )
                    }
                }
            }
        }


    override fun getLayoutView(): View {
        binding = CompanyDetailsActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Throws if the intent carries no "bundle" extra; a missing key becomes the text "null"
        // through toString().
        intent.getBundleExtra("bundle")!!.run {
            cid = getString("cid").toString()
            companyName = getString("name").toString()
        }
    }

    override fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            // Only refreshes show the spinner; the companyInfo observer turns it off.
            binding.refresh.isRefreshing = true
        }
        viewModel.loadCompanyInfo(cid)
    }

    override fun initObserver() {
        viewModel.companyInfo.observe(this, LiveDataObserver {
            binding.refresh.isRefreshing = false
            if (!it.isEmptyValue()) {
                val user: MutableList<HeUserProfession> = mutableListOf()
                // Only professions with a non-empty upName are kept. For example, two named
                // entries plus two blank pads give four rows, while six named entries give six
                // rows.
                it.userProfessionList.forEach { bean ->
                    if (!bean.upName.isEmptyValue()) {
                        user.add(HeUserProfession(bean.upName, bean.margin))
                    }
                }
                // Pad the list with empty entries up to four items
                if (user.size < 4) {
                    repeat(4 - user.size) { user.add(HeUserProfession()) }
                }
                adapter.setList(user)
                binding.companyInfo = it
            }
        })
    }

    override fun initView() {
        // The name arrives URL-encoded and is decoded for the toolbar title.
        val name = URLDecoder.decode(companyName, "utf-8")
        this.initToolbarBack(name)

        binding.viewModel = viewModel
        binding.proxyClick = ImageCallActions()

        binding.refresh.setColorSchemeResources(R.color.color_accent)
        binding.refresh.setOnRefreshListener { getData(true) }

        adapter = BaseBinderAdapter()
        setupRecyclerView(binding.recyclerView, LinearLayoutManager(this), adapter = adapter)
        adapter.addItemBinder(HeUserProfession::class.java, UserProfessionBinder())
        // Child views must be registered here, or itemChildClickListener never fires.
        adapter.addChildClickViewIds(R.id.publish)
        adapter.setOnItemChildClickListener(itemChildClickListener)
    }
}

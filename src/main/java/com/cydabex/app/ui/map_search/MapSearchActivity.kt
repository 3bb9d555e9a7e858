/*
 * Lets the user type a place keyword, shows matching AMap input tips, and hands the chosen tip to
 * other screens over EventBus. Each text change increments requestSeq, clears the list, and starts
 * an async Inputtips request. That request remembers the sequence value it was created with. Only
 * a response whose value still matches requestSeq reaches inputtipsListener, which filters the
 * tips and appends them. Tapping a row posts EVENT_MAP_SEARCH with the Tip and closes the
 * activity.
 */
package com.cydabex.app.ui.map_search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityMapSearchBinding
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cydabex.app.adapter.MapSearchAdapter
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.ext.isEmptyValue
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class MapSearchActivity : BaseActivity() {

    /**
     * Created lazily, on first use in initView, before it is attached to resultList.
     */
    private val adapter: MapSearchAdapter by lazy { MapSearchAdapter() }
    private lateinit var binding: ActivityMapSearchBinding
    /**
     * Counts text changes so stale responses can be dropped; e.g. typing "a" then "ab" leaves
     * requestSeq at 2, so the reply for "a", which captured 1, is ignored.
     */
    private var requestSeq = 0

    /**
     * 接口请求回调
     */
    private val inputtipsListener = Inputtips.InputtipsListener { tipList, rCode ->
        if (rCode == 1000) {
            tipList?.let { source ->
                val result = source.filter {
                    // Tips lacking a district, an address or coordinates are discarded; e.g. a tip
                    // with a point but a blank address is skipped.
                    it.district.isNotBlank() && it.address.isNotBlank() && it.point != null
                }
                // Appends rather than replaces, which is correct only because the sequence check
                // lets through just the latest query's results.
                adapter.addData(result)
            }
        } else {
            DebugLog.logError(rCode.toString())
        }
    }

    /**
     * 请求
     */
    private fun requestInputTips(text: Editable?) {
        val keyWord = text.toString().trim()
        // A null city plus cityLimit false means matches are not restricted to any one city.
        val query = InputtipsQuery(keyWord, null)
        query.cityLimit = false
        val inputTips = Inputtips(this, query)
        // Captured by the lambda below, which runs later, after further typing may have moved
        // requestSeq on.
        val seq = requestSeq
        inputTips.setInputtipsListener { tipList, rCode ->
            if (seq == requestSeq) inputtipsListener.onGetInputtips(tipList, rCode)
        }
        inputTips.requestInputtipsAsyn()
    }

    /**
     * item点击事件
     */
    private val itemClickListener = OnItemClickListener { adapter, _, position ->
        val result = adapter.data[position] as Tip
        // Subscribers receive the whole Tip and must match on this exact type string.
        EventBus.getDefault().post(MessageEvent("EVENT_MAP_SEARCH", result))
        finish()
    }

    override fun getLayoutView(): View {
        binding = ActivityMapSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        adapter.apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            setOnItemClickListener(itemClickListener)
        }
        // The keyboard opens as soon as the screen is shown and is hidden again in onStop.
        KeyboardUtils.showSoftInput(binding.searchInput)
        binding.resultList.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(this@MapSearchActivity)
            adapter = this@MapSearchActivity.adapter
        }
    }

    override fun initObserver() {
        binding.apply {
            cancelText.setOnClickListener {
                finish()
            }
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Clearing first means each response is added to an empty list. The request runs
                // only when isEmptyValue() is false.
                override fun afterTextChanged(s: Editable?) {
                    requestSeq++
                    adapter.setList(arrayListOf())
                    if (!s.isEmptyValue()) {
                        requestInputTips(s)
                    }
                }
            })
        }
    }

    override fun getData(isRefresh: Boolean) {}

    override fun onStop() {
        KeyboardUtils.hideSoftInput(binding.searchInput)
        super.onStop()
    }
}

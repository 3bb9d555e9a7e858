/*
 * Collects a complaint or report text, and for the login type also a phone number, then joins them
 * with the type label and any extra data into one multi-line body sent through
 * userViewModel.sendSms. Submissions are limited to one per hour by comparing against
 * CallRecordPrefs.lastFeedBackTime, which the observer writes only after a successful send.
 * initData reads type and data from the intent bundle, and initView switches on type, so type must
 * be set before initView runs or the lateinit read throws.
 */
package com.cydabex.app.ui.feed_back

import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import app.binding.FeedBackBinding
import app.prefs.CallRecordPrefs
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.utils.LiveDataObserver
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.showSnackbar
import com.cydabex.app.view_model.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * @FeedBackActivity
 * 　　描述：投诉举报页面
 * 　　参数：intent参数，FeedBackType枚举类和报错&登录参数data
 */
@AndroidEntryPoint
class FeedBackActivity : Hilt_FeedBackActivity() {
    private val userViewModel:UserViewModel by viewModels()
    private lateinit var binding: FeedBackBinding
    private lateinit var type: FeedBackType
    private var data: String? = null

    override fun getLayoutView(): View {
        binding = FeedBackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initObserver() {
        userViewModel.commonResultsLive.observe(this, LiveDataObserver {
            dismissDialog()
            if (it.isSuccess){
                // Storing the time only on success means a failed send does not start the one-hour
                // wait.
                CallRecordPrefs.lastFeedBackTime = TimeUtils.getNowMills()
                DialogUtils.showMessageDialog(this, message = "投诉信息提交成功") { finish() }
            }else{
                showSnackbar("网络错误")
            }
        })
        binding.feedBackButton.setOnClickListener { onSubmitClick(it) }
    }

    private fun onSubmitClick(view: View) {
        KeyboardUtils.hideSoftInput(binding.root)
        val calendar = GregorianCalendar()
        // Example: last success at 10:00 moves the calendar to 11:00, so a tap at 10:30 is blocked
        // and one at 11:05 passes.
        calendar.time = TimeUtils.millis2Date(CallRecordPrefs.lastFeedBackTime)
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        if (calendar.time.time > TimeUtils.getNowMills()) {
            showSnackbar("请勿重复提交，1小时后可重新提交")
            return
        }
        val feedBackBody = StringBuilder()
        val editValue: Editable? = binding.contentEdit.text
        if (editValue.isNullOrEmpty()) {
            showSnackbar("请完善信息后提交")
            return
        }
        // The phone field is visible only for FeedBackType.LOGIN, so only that type requires a
        // phone number that passes RegexUtils.isMobileSimple.
        if (binding.phoneEdit.visibility == View.VISIBLE) {
            val phone: Editable? = binding.phoneEdit.text
            if (isEmptyValue(phone) || !RegexUtils.isMobileSimple(phone)) {
                showSnackbar("请先输入手机号")
                return
            }
        }
        // The body has labeled lines for type, content and, when visible, phone, with any data
        // after a blank line.
        feedBackBody.append("类型:" + type.value)
        feedBackBody.append("\n内容:$editValue")
        if (binding.phoneEdit.visibility == View.VISIBLE) {

            feedBackBody.append("\n手机号:" + binding.phoneEdit.text)
        }
        if (!isEmptyValue(data)) {
            feedBackBody.append("\n\n附加信息:\n$data")
        }
        // The progress dialog opened here is closed by the commonResultsLive observer on both
        // success and failure.
        showDialog()
        userViewModel.sendSms(feedBackBody.toString())

    }

    override fun initData() {
        super.initData()
        // The activity must be started with a "bundle" extra holding a serializable FeedBackType
        // under "type", or the non-null assertion or the cast throws; "data" may be absent.
        var bundle = intent.getBundleExtra("bundle")!!
        type = bundle.getSerializable("type") as FeedBackType
        data = bundle.getString("data")
    }

    override fun initView() {
        initToolbarBack("投诉举报")
        // REPORT, PUBLISH and VIP keep the layout's default title and hidden phone field.
        when (type) {
            FeedBackType.REPORT -> {
            }
            FeedBackType.REPORT_USER -> binding.title.setText("请填写描述您要投诉举报的内容\n同时请保留相关证据")
            FeedBackType.LOGIN -> binding.phoneEdit.visibility = View.VISIBLE
            FeedBackType.COOPERATION -> {
                initToolbarBack("申请合作");
                binding.title.setText("包括但不限于：\n申请地区;投资能力;申请人简介;申请人想法等等");
            }
            else -> {}

        }
    }

    override fun getData(refresh: Boolean) {


    }
}

/*
 * Collects a publish request (keyword, content, price, location and images) and submits it in two
 * steps. initData reads the launch bundle into the view model, and initView lets PublicUI set up
 * the layout for the type, then wires the image grid and the price field. Tapping publish runs
 * ProxyClick.publish, which validates the form and asks for confirmation before showing a progress
 * dialog and requesting a prohibit check. The prohibit observer gathers the image paths and calls
 * publishViewModel.publish, and the result observer closes the dialog and handles success or
 * failure. Map choices arrive through EventBus and replace the location in the view model.
 */
package com.cydabex.app.ui.publish

import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticsTracker
import app.binding.PublishBinding
import app.prefs.AppPrefs
import app.prefs.CallRecordPrefs
import app.prefs.UserPrefs
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.appbar.MaterialToolbar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.cydabex.app.adapter.grid_select.FullyGridLayoutManager
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.CreateDynamic
import com.cydabex.app.data.bean.Dynamic
import com.cydabex.app.ui.feed_back.FeedBackType
import com.cydabex.app.ui.map_choose.PositionItem
import com.cydabex.app.utils.ClickUtils
import com.cydabex.app.utils.DecimalInputFilter
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.LiveDataObserver
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.showSnackbar
import com.cydabex.app.view_model.ProhibitViewModel
import com.cydabex.app.view_model.UserViewModel
import com.cydabex.zhongdan.R
import dagger.hilt.android.AndroidEntryPoint
import engine.PictureImageEngine
import event.MessageEvent
import grid.MediaGridAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.Calendar
import java.util.GregorianCalendar

@AndroidEntryPoint
class PublishActivity : Hilt_PublishActivity() {

    /**
     * Assigned in getLayoutView, so every other use of binding depends on that having run first.
     */
    private lateinit var binding: PublishBinding

    /**
     * Set only in initData; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var type: PublishType
    /**
     * Null when the bundle has no "dynamic" entry or isEmptyValue treats it as empty; when present
     * it supplies price, brand, sequence and create time.
     */
    private var dynamicsBean: Dynamic.ClistBean? = null

    private val publicUI = PublicUI()

    private val publishViewModel: PublishViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val prohibitViewModel: ProhibitViewModel by viewModels()

    /**
     * This single instance holds the selected LocalMedia list used by the grid, the preview, the
     * picker preselection and the upload path list.
     */
    private val adapter by lazy {
        MediaGridAdapter(this)
    }

    /**
     * 条目点击
     */
    private var itemClickListener =
        MediaGridAdapter.MediaGridItemClickListener { v, position ->
            previewMedia(v, position)
        }

    /**
     * 添加媒体
     */
    private val addMediaListener =
        MediaGridAdapter.MediaGridAddListener {
            openPictureGallery()
        }

    override fun getLayoutView(): View {
        binding = PublishBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The launching intent must carry a "bundle" extra with a PublishType under "type";
        // otherwise the !! or the cast throws.
        val bundle = intent.getBundleExtra("bundle")
        val type = bundle!!.getSerializable("type") as PublishType
        this.type = type

        val bean: Serializable? = bundle.getSerializable("dynamic")
        if (!isEmptyValue(bean)) {
            this.dynamicsBean = bean as Dynamic.ClistBean
        }

        // Location starts from the stored user position, and onEvent overwrites it when a map
        // choice arrives.
        publishViewModel.lat = UserPrefs.latitude
        publishViewModel.lng = UserPrefs.longitude
        publishViewModel.address.set(UserPrefs.address)

        if (!isEmptyValue(dynamicsBean?.floorPrice)) {
            publishViewModel.money.set(dynamicsBean?.floorPrice)
        }
        if (!isEmptyValue(dynamicsBean?.task_jurisdiction)) {

            // The values "01" and "02" are not copied into brand; any other non-empty value is.
            if (dynamicsBean?.task_jurisdiction != "01" && dynamicsBean?.task_jurisdiction != "02") {
                publishViewModel.brand.set(dynamicsBean?.task_jurisdiction)
            }
        }

        // Both fields stay null when no existing dynamic was passed.
        this.publishViewModel.dynamicSeq = dynamicsBean?.dynamicSeq
        this.publishViewModel.createTime = dynamicsBean?.createTime
    }

    override fun initObserver() {
        // Publishing continues here after selectProhibit is called from the confirm dialog; on
        // failure the progress dialog shown there is closed.
        prohibitViewModel.prohibit.observe(this, LiveDataObserver<Common> {
            // 成功
            if (it.isSuccess) {
                val files = arrayListOf<String>()
                // Each item prefers its compressed file (the picker enables compression) and falls
                // back to the original path when compressPath is null or blank; the list keeps the
                // grid order.
                adapter.data.forEach { media ->
                    val realPath = media.compressPath
                    if (realPath == null || realPath.isBlank()) {
                        files.add(media.path)
                    } else {
                        files.add(realPath)
                    }
                }

                publishViewModel.publish(type, files)
            } else {
                dismissDialog()
                showSnackbar("您已被禁止发单，请联系客服")
            }
        })

        // onPublishResult closes the progress dialog whatever the outcome.
        publishViewModel.result.observe(this, {
            onPublishResult(it)
        })
    }

    override fun initView() {
        // PublishActivity passes the binding and type to PublicUI; publish() later reads the
        // visibility of tagLayout, mainLayout and imageLayout to decide which fields are required.
        publicUI.configureForType(this, binding, publishViewModel, type, dynamicsBean, adapter)

        val adapter = adapter
        adapter.setOnItemClickListener(itemClickListener)
        adapter.setOnAddMediaListener(addMediaListener)

        val binding = binding
        binding.viewModel = publishViewModel
        binding.proxyClick = ProxyClick()

        // The price field accepts decimal numbers only, filtered by DecimalInputFilter and capped
        // at 10 characters.
        binding.contentEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val array = arrayOf(
            DecimalInputFilter(), InputFilter.LengthFilter(10)
        )
        binding.contentEdit.filters = array

        if (!isEmptyValue(dynamicsBean?.floorPrice)) {
            publishViewModel.money.set(dynamicsBean?.floorPrice)
        }

        val recyclerView = binding.imageList
        // The grid has 4 columns with 8dp spacing, converted to pixels for the decoration.
        val layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8f), false))
        recyclerView.adapter = adapter

        // The help dialog appears only while the flag is set, and the flag is cleared at once so
        // later opens skip it.
        if (AppPrefs.isShowPublishHelp) {
            DialogUtils.showPublishHelpDialog(this)
            AppPrefs.isShowPublishHelp = false
        }
    }

    /**
     * Shows the same help dialog as the first-run check in initView.
     */
    private fun showProtocolDialog(view: View) {
        DialogUtils.showPublishHelpDialog(this)
    }

    private fun previewMedia(v: View, position: Int) {
        val selectList = adapter.data
        // position indexes into adapter.data; an empty grid opens no preview.
        if (selectList.isNotEmpty()) {
            PictureSelector.create(this@PublishActivity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(PictureImageEngine.create())
                .openExternalPreview(position, selectList)
        }
    }

    private fun openPictureGallery() {
        // Images only, up to 8 with no camera; selectionData preselects the current items, so the
        // result replaces the whole list.
        PictureSelector.create(this@PublishActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.create())
            .maxSelectNum(8)
            .maxVideoSelectNum(1)
            .isCamera(false)
            .isCompress(true)
            .selectionData(adapter.data)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    updateMediaList(result)
                }

                // Cancelling leaves the current selection unchanged.
                override fun onCancel() {
                }
            })
    }

    private fun updateMediaList(list: List<LocalMedia>) {
        // setList replaces the data, and notifyDataSetChanged redraws every cell.
        adapter.setList(list)
        adapter.notifyDataSetChanged()
    }

    private fun onPublishResult(result: CreateDynamic) {
        // Closes the progress dialog opened in the publish confirmation, on both success and
        // failure.
        dismissDialog()

        if (result.isSuccess()) {
            // 发送事件
            EventBus.getDefault().post(
                MessageEvent(
                    "EVENT_REFRESH_DYNAMIC"
                )
            )
            // 统计发布事件
            AnalyticsTracker.trackEvent(
                "publish"
            )
            // 记录本次发布时间
            CallRecordPrefs.lastPublishTime = TimeUtils.getNowMills()
            val type = type.value
            val key = publishViewModel.keyWord.get()
            val content = publishViewModel.content.get()
            // With keyword "a" and content "b", the message is the type value line, then "关键字:a",
            // then "内容:b", joined by newlines.
            val msg = "类型:发布新订单($type)\n关键字:$key\n内容:$content"
            userViewModel.sendSms(msg)
            // 显示成功弹窗
            DialogUtils.showMessageDialog(this, message = "发布成功") {
                // RESULT_OK is set and the screen is closed only after the user dismisses the
                // success dialog.
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            // On failure, the result's string form is shown as the message.
            showSnackbar("$result")
        }
    }

    /**
     * Each item of publish_menu gets the same TextView as its action view, and the do-while runs
     * only when the menu has at least one item.
     */
    fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.inflateMenu(R.menu.publish_menu)
        val textView = TextView(this)
        textView.text = "协议/流程\t\t"
        textView.textSize = 16f
        textView.setTextColor(ColorUtils.getColor(R.color.color_accent))
        val menu = toolbar.menu
        val size = menu.size()
        if (size > 0) {
            var idx = 0
            do {
                val menuItem = menu.getItem(idx++)
                menuItem.actionView = textView
            } while (idx < size)
        }

        // Tapping the label opens the help dialog.
        textView.setOnClickListener {
            showProtocolDialog(it)
        }
    }

    /**
     * Runs on the main thread; an EVENT_MAP_CHOOSE event must carry a PositionItem, and its
     * address and coordinates replace the current location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == "EVENT_MAP_CHOOSE") {
            val item: PositionItem = messageEvent.data as PositionItem
            publishViewModel.address.set(item.address)
            publishViewModel.lat = item.latitude
            publishViewModel.lng = item.longitude
        }
    }

    override fun onPause() {
        super.onPause()

        // Hides the keyboard whenever the screen loses focus.
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Returning true asks the base class to register this activity with EventBus so onEvent
     * receives events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 代理事件
     */
    inner class ProxyClick {

        /**
         * Opens the feedback screen with the PUBLISH feedback type.
         */
        fun openFeedback() {
            IntentNavigator.openFeedBack(
                this@PublishActivity,
                FeedBackType.PUBLISH
            )
        }

        /**
         * Opens the map chooser, and the chosen position comes back through onEvent.
         */
        fun openProtocol() {
            IntentNavigator.openMapChoose(this@PublishActivity)
        }

        fun publish() {
            KeyboardUtils.hideSoftInput(this@PublishActivity)
            // Repeated fast taps on the publish button are ignored.
            if (ClickUtils.isFastDoubleClick(R.id.publish)) {
                return
            }

            // Example: if the last publish was at 10:00:00, calTime is 10:02:00; at 10:01:30 the
            // DYNAMIC, PROPAGANDA and START_BUSINESS types are blocked, while other types pass.
            val last = CallRecordPrefs.lastPublishTime
            val calendar = GregorianCalendar()
            calendar.time = TimeUtils.millis2Date(last)
            calendar.add(Calendar.MINUTE, 2)
            val calTime = calendar.time.time
            val nowDate = TimeUtils.getNowMills()
            // 距上次发布不足两分钟则提示
            if (calTime > nowDate) {
                when (type) {
                    PublishType.DYNAMIC -> {
                        this@PublishActivity.showSnackbar("发布订单间隔需大于2分钟")
                        return
                    }
                    PublishType.PROPAGANDA -> {
                        this@PublishActivity.showSnackbar("发布订单间隔需大于2分钟")
                        return
                    }
                    PublishType.START_BUSINESS -> {
                        this@PublishActivity.showSnackbar("发布订单间隔需大于2分钟")
                        return
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            // Checks run in order (keyword, content, location, images), and each applies only if
            // its section is visible; the first failure shows a message and stops.
            if (binding.tagLayout.visibility == View.VISIBLE) {
                if (isEmptyValue(publishViewModel.keyWord.get())) {
                    this@PublishActivity.showSnackbar("请输入关键字")
                    return
                }
            }

            if (binding.mainLayout.visibility == View.VISIBLE) {
                if (isEmptyValue(publishViewModel.content.get())) {
                    this@PublishActivity.showSnackbar("请输入内容")
                    return
                }
            }

            // The location check fails if the address, latitude or longitude is empty according to
            // isEmptyValue.
            if (binding.mainLayout.visibility == View.VISIBLE) {
                if (isEmptyValue(publishViewModel.address.get()) ||
                    isEmptyValue(publishViewModel.lat) || isEmptyValue(publishViewModel.lng)
                ) {
                    this@PublishActivity.showSnackbar("当前位置信息不可用，请更换其他位置")
                    return
                }
            }

            if (binding.imageLayout.visibility == View.VISIBLE && adapter.data.size == 0) {
                this@PublishActivity.showSnackbar("请选择图片")
                return
            }

            val message = """
                确定为“真实信息”吗

                此处不能发布广告、营销、等违法信息，否则将会被禁止使用此功能
            """.trimIndent()

            // Confirming shows the progress dialog and requests the prohibit check with "5", and
            // the actual publish happens in the prohibit observer; cancelling does nothing.
            DialogUtils.showConfirmDialog(this@PublishActivity, message = message, cancel = {
            }) {
                showDialog()

                prohibitViewModel.selectProhibit("5")
            }
        }
    }
}

/*
 * Shows the signed-in user's profile screen. It has a pull-to-refresh header bound to user and
 * merchant account data, and a list of profession rows that is padded to at least four entries.
 * Loading runs as a chain: getData asks UserViewModel for user info, and that observer fills the
 * list and then asks MerAccountViewModel for the account, whose observer binds it. Avatar,
 * profession and enterprise edits show a progress dialog and call MineViewModel; its result
 * dismisses the dialog and, on success, reloads user info, which starts the chain again. All three
 * view models are activity-scoped, so other screens of the same activity see the same data.
 */
package com.cydabex.app.ui.mine

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binder.NoUserProfessionBinder
import binder.UserProfessionBinder2
import app.binding.MineFragmentBinding
import event.MessageEvent
import app.net.UploadUrls
import engine.PictureImageEngine
import app.prefs.UserPrefs
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.cydabex.app.data.bean.Common
import com.cydabex.app.data.bean.MerAccount
import com.cydabex.app.data.bean.NoUserProfession
import com.cydabex.app.data.bean.UserProfession
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.RoleChecks
import com.cydabex.app.utils.dialog.DialogUtils
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.app.utils.ext.observeFragment
import com.cydabex.app.utils.ext.setupRecyclerView
import com.cydabex.app.view_model.MerAccountViewModel
import com.cydabex.app.view_model.UserViewModel
import com.cydabex.zhongdan.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : HiltMineFragment() {

    /**
     * Assigned in getLayoutView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: MineFragmentBinding

    /**
     * Created in initView; the user info observer calls setList on it, so initView must run before
     * user info arrives.
     */
    private lateinit var adapter: BaseBinderAdapter

    private val mineViewModel : MineViewModel by activityViewModels()

    private val userViewModel : UserViewModel by activityViewModels()

    private val merAccountViewModel : MerAccountViewModel by activityViewModels()

    /**
     * Kept as fields so the same listener instances are handed to the refresh layout and the
     * adapter.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        onRefresh()
    }

    private val childClickListener = OnItemChildClickListener { adapter, view, position ->
        onItemChildClick(adapter, view, position)
    }

    /**
     * Does nothing when logged out. The refresh argument is ignored, so every call is a full
     * reload. The spinner turned on here is turned off by the user info observer and again by the
     * account observer.
     */
    override fun getData(refresh: Boolean) {
        if(UserPrefs.isLogin){
            binding.refreshLayout.isRefreshing = true
            userViewModel.loadUserInfo()
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = MineFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initObserver() {
        mineViewModel.commonLiveData.observe(viewLifecycleOwner){
            onCommonResult(it)
        }

        merAccountViewModel.merAccount.observe(viewLifecycleOwner){
            onMerAccountChanged(it)
        }

        // The spinner is cleared before the empty check, so an empty result still stops it.
        observeFragment(userViewModel.userInfo){
            binding.refreshLayout.isRefreshing = false
            if(ValueExt.isEmptyValue(it)) return@observeFragment
            binding.toolbar.toolbar.title = it.uName
            val uel = ArrayList<Any>()
            // A blank-named profession is replaced in place by a placeholder, so list positions
            // keep matching the server list: [A, "", B] becomes [A, placeholder, B].
            it.userProfessions.forEach { up ->
                if(up.upName.isBlank()){
                    uel.add(NoUserProfession())
                    return@forEach
                }
                uel.add(up)
            }

            // Always show at least four profession slots
            if(uel.size < 4){
                // With one real entry, 4 - 1 = 3 placeholders are added; with five entries,
                // nothing is added.
                val repeat = 4 - uel.size
                repeat(repeat){
                    uel.add(NoUserProfession())
                }
            }

            adapter.setList(uel)

            binding.userInfo = it

            // The merchant account is only requested after user info has arrived.
            merAccountViewModel.loadMerAccount()
        }
    }

    override fun initView() {
        if(RoleChecks.isVivoKefu()){
            binding.nameText.visibility = View.VISIBLE
        }
        // The layout reads mineViewModel and proxyClick through data binding, so both must be set
        // before user interaction.
        binding.viewModel = mineViewModel
        binding.proxyClick = ProxyClick()
        setHasOptionsMenu(true)
        val toolbar = binding.toolbar.toolbar
        setupToolbar(toolbar)
        adapter = BaseBinderAdapter()
        val rv = binding.recyclerView
        val layoutManager = LinearLayoutManager(requireActivity())
        rv.setupRecyclerView(layoutManager,adapter)

        adapter.apply {
            addItemBinder(UserProfession::class.java,UserProfessionBinder2())
            addItemBinder(NoUserProfession::class.java,NoUserProfessionBinder())
            // Only these three child views report clicks; onItemChildClick dispatches on their
            // ids.
            addChildClickViewIds(R.id.name,R.id.margin,R.id.no_profession)
            setOnItemChildClickListener(childClickListener)
        }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.color_accent)
            // Starts spinning at once; the observers stop it when data arrives.
            isRefreshing = true
            setOnRefreshListener(refreshListener)
        }

        binding.settingIcon.setOnClickListener {
            onAboutClick(it)
        }
        binding.messageIcon.setOnClickListener {
            onPublishClick(it)
        }
        binding.scanIcon.setOnClickListener {
            onEarnClick(it)
        }

        if(RoleChecks.isZhongdan()){
            binding.llToolbar.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads every time the fragment becomes visible, for example after returning from an
        // edit screen.
        getData()
    }

    private fun onRefresh() {
        getData()
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id){
            // Both a real profession name and a placeholder row open the same edit dialog for that
            // position.
            R.id.name,R.id.no_profession ->{
                updateProfession(position)
            }
            R.id.margin ->{
                // The margin view belongs to UserProfession rows, so the item at that position is
                // cast to that type.
                val item = adapter.data[position] as UserProfession
                IntentNavigator.openMargin(requireActivity(),item)
            }
        }
    }

    /**
     * Handlers called from the layout through data binding.
     */
    inner class ProxyClick{
        fun openAccountInfo(){
            IntentNavigator.openAdmin(requireActivity())
        }

        fun avatar(){
            // Index 0 previews the current avatar; index 1 picks a new one.
            DialogUtils.showListDialog(requireActivity(),"请选择", listOf("查看","修改")){
                when(it){
                    0 ->{
                        // The stored avatar value is appended to the user files base URL to form
                        // the preview address.
                        val avatar = UploadUrls.getUserFilesUrl() + UserPrefs.avatarUrl
                        ImagePreview
                            .getInstance()
                            .setContext(requireActivity())
                            .setIndex(0)
                            .setImageList(listOf(avatar))
                            .start()
                    }
                    1 ->{
                        // Picks one gallery image with the camera off, then compresses and crops
                        // it to a 400:180 aspect ratio before returning.
                        PictureSelector
                            .create(this@MineFragment)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(PictureImageEngine.create())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .isCompress(true)
                            .isEnableCrop(true)
                            .freeStyleCropMode(1)
                            .withAspectRatio(400, 180)
                            .isDragFrame(true)
                            .forResult(object : OnResultCallbackListener<LocalMedia>{
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    if(ValueExt.isEmptyValue(result)) return
                                    val media = result[0]
                                    val compressPath = media.compressPath
                                    // Uses the compressed file when there is one and falls back to
                                    // the original path otherwise.
                                    val path = if(compressPath.isNullOrBlank()) media.path else media.compressPath
                                    // Dismissed in onCommonResult once MineViewModel reports back.
                                    showDialog()
                                    mineViewModel.updateAvatar(path)
                                }

                                override fun onCancel() {

                                }

                            })
                    }
                }
            }
        }

        fun openCertification(){
            IntentNavigator.openCertification(requireActivity())
        }

        fun openMyDynamic(){
            IntentNavigator.openDynamicSingle(requireActivity(), UserPrefs.uid, DynamicType.MY)
        }

        fun myEnterprise(){
            // The input is limited to 20 characters, and the confirmed text is sent through
            // updateSignature.
            DialogUtils.showInputDialog(
                requireActivity(),
                "修改企业",
                "",
                "",
                20,
                {

                },
                {
                    val input = it.text.toString()
                    showDialog()
                    mineViewModel.updateSignature(input)
                }
            )
        }

        fun openMyWallet(){
            IntentNavigator.openBalance(requireActivity())
        }
    }

    /**
     * Inflates the menu and tints each item's icon black, then routes item clicks to
     * onMenuItemClick.
     */
    private fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.apply {
            inflateMenu(R.menu.mine_menu)
            menu.apply {
                for (i in 0 until size()) {
                    val iconItem = getItem(i)
                    val icon = iconItem.icon
                    icon.setTint(ColorUtils.getColor(R.color.color_black))
                }
            }
            setOnMenuItemClickListener {
                onMenuItemClick(it)
            }
        }
    }

    private fun onMenuItemClick(item : MenuItem) : Boolean{
        when(item.itemId){
            R.id.menu_setting -> {
                IntentNavigator.openSettings(requireActivity())
            }
        }
        return false
    }

    /**
     * Shared result for avatar, profession and enterprise updates. Success reloads user info,
     * which in turn reloads the merchant account.
     */
    private fun onCommonResult(common: Common) {
        dismissDialog()
        if(common.isSuccess){
            userViewModel.loadUserInfo()
        }
    }

    /**
     * Copies the payment password into UserPrefs only when the nested account exists and the
     * password is not empty. The binding is updated whenever the outer value is not empty.
     */
    private fun onMerAccountChanged(merAccount: MerAccount) {
        binding.refreshLayout.isRefreshing = false
        if(!ValueExt.isEmptyValue(merAccount)){
            if(merAccount.merAccount != null){
                if(!ValueExt.isEmptyValue(merAccount.merAccount.paypassword)){
                    UserPrefs.payPwd = merAccount.merAccount.paypassword.toString()
                }
            }
            binding.merAccount = merAccount
        }
    }

    // The numbers below are bundled raw video resources
    private fun onAboutClick(view: View){
        val path = "android.resource://${requireActivity().packageName}/2131755008"
        IntentNavigator.openVideo(requireActivity(), path, "关于接单")
    }

    private fun onPublishClick(view: View){
        val path = "android.resource://${requireActivity().packageName}/2131755009"
        IntentNavigator.openVideo(requireActivity(), path, "找人发单")
    }

    private fun onEarnClick(view: View){
        val path = "android.resource://${requireActivity().packageName}/2131755010"
        IntentNavigator.openVideo(requireActivity(), path, "赚钱省钱")
    }

    /**
     * Placeholder rows start with empty text, and real rows start with their current name.
     */
    private fun updateProfession(position: Int) {
        val item = adapter.data[position]
        var value : String = ""
        if(item is UserProfession){
            value = item.upName
        }

        DialogUtils.showInputDialog(
            requireActivity(),
            "修改专业",
            "",
            value,
            6,
            {

            },
            {
                val users = it.text.toString()
                showDialog()
                // The row position is passed so the view model knows which slot to change. The
                // input is capped at 6 characters.
                mineViewModel.updateProfession(users,position)
            }
        )
    }

    /**
     * Delivered on the main thread; the subscription exists because isRegisterEventBus returns
     * true. Only the refresh event type triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        if (event.type == "EVENT_REFRESH_MINE") {
            getData()
        }
    }

    override fun isRegisterEventBus(): Boolean = true
}

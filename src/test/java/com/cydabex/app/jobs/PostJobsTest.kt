/*
 * Drives the app's post screens end to end under Robolectric, with one signed-in phone on the main
 * thread and a second user acting through direct multipart calls to the same server. Each test
 * seeds posts or comments through call and signs in so MainActivity loads the user and a location
 * fix. It then reaches screens by tapping views, menus and dialogs, and checks both the rows on
 * screen and what the backend stored. Every wait goes through until, which moves the device clock
 * to wall time on each poll. freshDevice resets the shared prefs, share state and location before
 * each test, so no test depends on run order.
 */
package com.cydabex.app.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.prefs.AppPrefs
import app.prefs.CallRecordPrefs
import app.prefs.UserPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cydabex.app.AppTest
import com.cydabex.app.adapter.DynamicAdapter
import com.cydabex.app.data.bean.DynamicComment
import com.cydabex.app.data.bean.PeopleList
import com.cydabex.app.texts
import com.cydabex.app.ui.chat.ChatListFragment
import com.cydabex.app.ui.common_single.CommonSingleActivity
import com.cydabex.app.ui.details.DetailsActivity
import com.cydabex.app.ui.details.DetailsClickType
import com.cydabex.app.ui.dynamic.DynamicFragment
import com.cydabex.app.ui.dynamic.DynamicType
import com.cydabex.app.ui.feed_back.FeedBackActivity
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.ui.map_choose.MapChooseActivity
import com.cydabex.app.ui.news.NewsFragment
import com.cydabex.app.ui.publish.PublishActivity
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.ui.vip.VipActivity
import com.cydabex.app.ui.web.WebActivity
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.ShareUtils
import com.cydabex.zhongdan.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.umeng.socialize.ShareAction
import app.binding.ActivityDetailsBinding
import app.binding.DynamicItemBaseBinding
import app.binding.FragmentChatListBinding
import app.binding.PublishBinding
import app.binding.WebBinding
import android.os.Looper
import dagger.hilt.android.EntryPointAccessors
import event.MessageEvent
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Instant

/** Feeds, news, post details, comments, publish, order state, share, my posts, web viewer, image preview. */
@RunWith(RobolectricTestRunner::class)
class PostJobsTest : AppTest() {
    /**
     * User a is the phone's user in most tests; a seeded post by a shows the text the tests look
     * for.
     */
    private val a = "13800000001"
    /**
     * User b is the other party; it posts, comments and is looked up through call, never through
     * the UI.
     */
    private val b = "13800000002"
    /**
     * One client serves every call made on behalf of another user; it is separate from the app's
     * own networking.
     */
    private val http = OkHttpClient()

    /**
     * Runs before each test, so that values written by an earlier test cannot leak into the next
     * one.
     */
    @Before
    fun freshDevice() {
        // Move the clock off the epoch first, so any time the app stamps during setup is a real
        // wall-clock time.
        tick()
        // Start signed out and without VIP; signIn sets only the uid and waits for the app itself
        // to set isLogin.
        UserPrefs.uid = ""; UserPrefs.isLogin = false; UserPrefs.setVip(0, 0)
        // Zero the stored times of the last chat dialog and the last publish, so time-based gates
        // start fresh; the second publish in publishAnOrderWithPickedPicturesAndAMapPlace depends
        // on this to trip the interval message.
        CallRecordPrefs.lastChatDialogTime = 0; CallRecordPrefs.lastPublishTime = 0
        // With the publish help turned on, a dialog can be showing when PublishActivity opens;
        // openPublish dismisses it when it is.
        AppPrefs.isShowPublishHelp = true
        // Clear the recorded shares and make the next share complete, so the share test counts
        // exactly one share.
        ShareAction.SHARED.clear(); ShareAction.OUTCOME = ShareAction.Outcome.COMPLETE
        // Grant both location permissions up front; signIn waits for a stored latitude, which
        // needs a location fix to arrive.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Default fix is Shenzhen; the order-publishing test replaces it before signing in.
        AMapLocationClient.setDeviceFix(22.5431, 113.9298, "深圳市", "广东省深圳市南山区科技园")
    }

    // ------------------------------------------------------------------ helpers

    /** Robolectric's clock starts at the epoch; the app compares it with the backend's wall-clock times. */
    private fun tick() { SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli()) }

    /**
     * Each poll moves the clock before testing done, so relative dates and interval checks see the
     * current time rather than a frozen one.
     */
    private fun until(what: String, done: () -> Boolean) = waitFor(what) { tick(); done() }

    /** A backend call made by someone else (another user's phone): form fields and image files. */
    private fun call(method: String, vararg kv: Pair<String, String>, files: List<File> = emptyList()): JsonObject {
        // The empty "_" part keeps the form from ever being empty: OkHttp's
        // MultipartBody.Builder.build() throws when no part was added, which would happen with no
        // pairs and no files.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("_", "")
        kv.forEach { body.addFormDataPart(it.first, it.second) }
        // Every file goes under the same field name "image" and is typed as PNG, which matches
        // what png writes.
        files.forEach { body.addFormDataPart("image", it.name, it.asRequestBody("image/png".toMediaType())) }
        // The request is synchronous; use closes the response, and the body must parse as a JSON
        // object or the call throws.
        http.newCall(Request.Builder().url(server.baseUrl() + method).post(body.build()).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /**
     * Defaults to dType "05" and authType "01"; extra pairs come after the defaults, so a repeated
     * key such as authType is sent as a second part with the same name.
     */
    private fun newPost(uid: String, content: String, vararg more: Pair<String, String>, files: List<File> = emptyList()) =
        call("createDynamic", "userId" to uid, "dType" to "05", "authType" to "01", "content" to content, *more, files = files)

    /**
     * Reads the "clist" array of a user's posts of one dType; "05" matches the posts newPost
     * creates.
     */
    private fun postsOf(uid: String, dType: String = "05"): JsonArray = call("dynamic", "userId" to uid, "dType" to dType).getAsJsonArray("clist")

    /**
     * Writes a 4×4 ARGB bitmap as PNG into a new temp file whose name starts with pic_ plus name,
     * so each call gives a distinct file.
     */
    private fun png(name: String): File = File.createTempFile("pic_$name", ".png").apply {
        val bmp = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Signs in as LoginActivity leaves it (uid saved) and opens the main screen, which loads the user and the location. */
    private fun signIn(uid: String): MainActivity {
        UserPrefs.uid = uid
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until("sign-in") { UserPrefs.isLogin && UserPrefs.latitude.isNotEmpty() }
        return main
    }

    /**
     * Collects fragments depth first: the given list, then every child manager's fragments,
     * recursively, so feeds nested in pagers are found.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
    /**
     * Keys each DynamicFragment by its "type" argument; if two fragments share a type, associateBy
     * keeps the later one in the list.
     */
    private fun feeds(main: FragmentActivity): Map<DynamicType, DynamicFragment> =
        all(main.supportFragmentManager.fragments).filterIsInstance<DynamicFragment>()
            .associateBy { it.requireArguments().getSerializable("type") as DynamicType }

    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_view)
    /**
     * The adapter's live data list, so polling it sees rows as loads finish.
     */
    private val DynamicFragment.items get() = (list().adapter as DynamicAdapter).data
    /**
     * Posts the refresh event carrying this fragment's own type argument, the same object it was
     * created with.
     */
    private fun DynamicFragment.reload() { EventBus.getDefault().post(MessageEvent("EVENT_REFRESH_DYNAMIC", requireArguments().getSerializable("type"))) }

    /**
     * Runs intentOf, then polls until an activity start is recorded. The ?: keeps the first intent
     * found, because nextStartedActivity removes it from the queue and a second read would lose
     * it. It asserts the class and then builds and sets up that activity from the very intent the
     * app sent.
     */
    private fun <T> Activity.start(intentOf: () -> Unit, cls: Class<T>): T where T : Activity {
        intentOf()
        var next: Intent? = null
        until("${cls.simpleName} started") { next = next ?: shadowOf(this).nextStartedActivity; next != null }
        assertEquals(cls.name, next!!.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /**
     * Reads a private field declared on the runtime class itself; getDeclaredField does not search
     * superclasses and throws when the field lives there.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as T }

    /**
     * The most recently shown dialog, which may already be dismissed; dialogSays checks isShowing
     * for that reason.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun dialogSays(text: String) = dialog().isShowing && texts(dialog().window!!.decorView).any { it.contains(text) }
    /**
     * Assumes the latest dialog is a MaterialDialog; idle lets the click's work on the main looper
     * finish.
     */
    private fun ok() { (dialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick(); idle() }
    private fun input(text: String) { (dialog() as MaterialDialog).getInputField().setText(text); ok() }
    /**
     * Picks row index of the showing list dialog by calling the adapter's item-click method found
     * by its name prefix, as a tap on that row would.
     */
    private fun choose(index: Int) {
        // the list dialog, even where a request's progress dialog came up after it
        val list = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
            .last { it.isShowing && runCatching { it.getRecyclerView().adapter != null }.getOrDefault(false) }
        // Only dialogs whose getRecyclerView succeeded with an adapter count; runCatching turns
        // the failure for dialogs without a list into false.
        val adapter = list.getRecyclerView().adapter!!
        // Takes the first public method whose name starts with itemClicked and passes index as its
        // only argument.
        adapter.javaClass.methods.first { it.name.startsWith("itemClicked") }.invoke(adapter, index)
        idle()
    }
    private fun shows(a: Activity, text: String) = texts(a.window.decorView).any { it.contains(text) }
    /**
     * Finds the first MaterialToolbar depth first and fires menu item id as if tapped; !! fails
     * when the screen has no toolbar.
     */
    private fun menu(a: Activity, id: Int) {
        fun find(v: View): MaterialToolbar? = v as? MaterialToolbar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(a.window.decorView)!!.menu.performIdentifierAction(id, 0)
        idle()
    }

    /** Picked files as the picture picker hands them back: content URI as path, the compressed copy as compressPath. */
    private fun pick(files: List<File>) {
        val media = files.mapIndexed { i, f ->
            LocalMedia().apply { path = "content://media/external/images/media/${100 + i}"; realPath = f.path; compressPath = f.path; isCompressed = true; mimeType = "image/png" }
        }
        // Hands the result straight to the picker's static listener, the way the picker activity
        // would; addPictures first checks that the picker was started, so a listener is in place.
        PictureSelectionConfig.listener.onResult(media.toMutableList())
        idle()
    }

    /**
     * Scrolls to pos and waits for its holder, since rows off screen have none until laid out; the
     * cast assumes the list uses DynamicItemBaseBinding rows.
     */
    private fun holder(list: RecyclerView, pos: Int): DynamicItemBaseBinding {
        list.scrollToPosition(pos)
        var h: RecyclerView.ViewHolder? = null
        until("row $pos laid out") { h = list.findViewHolderForAdapterPosition(pos); h != null }
        @Suppress("UNCHECKED_CAST")
        return (h as BaseDataBindingHolder<DynamicItemBaseBinding>).dataBinding!!
    }

    /** The chat tab's panel that [panel] picks, tapped: a post list opens. */
    private fun chatPanel(main: MainActivity, panel: (FragmentChatListBinding) -> View) = main.start({
        main.findViewById<View>(R.id.nav_chat_list).performClick()
        idle()
        panel(main.supportFragmentManager.fragments.filterIsInstance<ChatListFragment>().single().field("binding")).performClick()
    }, CommonSingleActivity::class.java)

    private fun openDetails(main: Activity, bean: JsonObject, type: DynamicType = DynamicType.NEW) = main.start({
        // Uses the post's uId, dynamicSeq and createTime exactly as the backend returned them,
        // opening with the COMMENT click type.
        IntentNavigator.openDetails(main, bean["uId"].asString, bean["dynamicSeq"].asString, bean["createTime"].asString, type, DetailsClickType.COMMENT)
    }, DetailsActivity::class.java)

    /**
     * The details screen's adapter data; it holds DynamicComment.ListBean rows or
     * PeopleList.ClistBean rows depending on the chosen tab.
     */
    private val DetailsActivity.rows get() = field<BaseQuickAdapter<Any, *>>("adapter").data

    // ------------------------------------------------------------------ feeds

    @Test
    fun feedsShowLetThroughPostsRefreshAndPage() {
        // b's unreviewed post (authType "00") must never appear in any feed, and the last
        // assertion checks it again after paging.
        newPost(b, "未审核的单", "authType" to "00")
        newPost(a, "我的待审核单", "authType" to "00", "task_label" to "空调安装")
        val main = signIn(a)
        val f = feeds(main)
        // Reload every feed now that a is signed in, so each list is fetched as a.
        f.values.forEach { it.reload() }
        until("new feed") { f[DynamicType.NEW]!!.items.size == 3 }
        // NEW shows a's own unreviewed post first, then the two posts already on the backend; b's
        // unreviewed post is left out.
        assertEquals(listOf("我的待审核单", "新房装修项目招标，欢迎报价", "承接水电维修、线路改造，随叫随到"), f[DynamicType.NEW]!!.items.map { it.content })
        until("project feed") { f[DynamicType.PROJECT]!!.items.map { it.content } == listOf("新房装修项目招标，欢迎报价") }
        until("related feed") { f[DynamicType.RELATED]!!.items.map { it.content } == listOf("我的待审核单", "承接水电维修、线路改造，随叫随到") }
        until("nearby feed") { f[DynamicType.NEARBY]!!.items.size == 3 }
        // The nearby feed ends with b's post.
        assertEquals(b, f[DynamicType.NEARBY]!!.items.last().uId)
        val row = holder(f[DynamicType.NEW]!!.list(), 0)
        // The date label is relative to now; without tick the epoch clock would put the post far
        // in the future.
        assertTrue(row.dateText.text.toString(), row.dateText.text.matches(Regex("刚刚|\\d+秒前|\\d+分钟前")))

        (1..9).forEach { newPost(b, "新单$it") }
        val new = f[DynamicType.NEW]!!
        new.reload()
        until("first page") { new.items.size == 10 && new.items[0].content == "新单9" }
        (new.list().adapter as DynamicAdapter).loadMoreModule.loadMoreToLoading()
        until("second page") { new.items.size == 12 }
        assertFalse(new.items.any { it.content == "未审核的单" })
    }

    // ------------------------------------------------------------------ news, web viewer

    @Test
    fun newsPagesAndOpensTheArticle() {
        (1..9).forEach { call("createDynamic", "userId" to "10000000000", "dType" to "06", "content" to "资讯$it", "image2" to "https://articles.example/news/$it") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val news = all(main.supportFragmentManager.fragments).filterIsInstance<NewsFragment>().single()
        val adapter = news.list().adapter as BaseQuickAdapter<*, *>
        // Nine new items plus the backend's existing news make 11: ten on page one, one on page
        // two.
        until("news page 1") { adapter.data.size == 10 }
        adapter.loadMoreModule.loadMoreToLoading()
        until("news page 2") { adapter.data.size == 11 }
        // Row 0 is the newest item, number 9, so its image2 URL must arrive as the url in the
        // "bundle" extra.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(main), 0)
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("https://articles.example/news/9", web.getBundleExtra("bundle")!!.getString("url"))
    }

    @Test
    fun webViewerLoadsThePageAndPostsOfferCooperation() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = main.start({ IntentNavigator.openWeb(main, "资讯详情", "https://articles.example/news/detail", WebType.DYNAMIC) }, WebActivity::class.java)
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertEquals("https://articles.example/news/detail", shadowOf(find(web.window.decorView)!!).lastLoadedUrl)
        val page = web.field<WebBinding>("binding")
        assertEquals(View.VISIBLE, page.bottomLayout.visibility)
        web.start({ page.midButton.performClick() }, FeedBackActivity::class.java)
        val plain = main.start({ IntentNavigator.openWeb(main, "用户协议", "https://articles.example/terms", WebType.NORMAL) }, WebActivity::class.java)
        assertEquals(View.GONE, plain.field<WebBinding>("binding").bottomLayout.visibility)
    }

    // ------------------------------------------------------------------ details, comments

    @Test
    fun detailsShowPostCommentsAndNearbyPeople() {
        val main = signIn(a)
        val new = feeds(main)[DynamicType.NEW]!!
        until("feed") { new.items.size == 2 }
        val own = new.items.first { it.uId == a }
        listOf("周末可以上门吗", "价格多少").forEach {
            // b comments twice on a's post, addressed to a with type "2", the same type the reply
            // test expects for a top-level comment.
            call("insertDynamicComment", "dynamicId" to own.dynamicSeq, "createTime" to own.createTime, "userId" to b, "userName" to "李老板", "content" to it, "tagId" to a, "type" to "2")
        }
        // The first tap shows the notice instead of opening details, which the null check on
        // started activities confirms.
        new.toDetails(own)
        until("the daily notice") { dialogSays("高级VIP正在谈单") }
        assertNull(shadowOf(main).nextStartedActivity)
        ok()
        val details = main.start({ new.toDetails(own) }, DetailsActivity::class.java)
        until("comments") { details.rows.filterIsInstance<DynamicComment.ListBean>().size == 2 }
        assertTrue(shows(details, "承接水电维修"))
        // Tapping the header's fourth row replaces the comment rows with nearby people.
        details.field<Any>("headerBinding").field<View>("layoutRow4").performClick()
        until("nearby people") { details.rows.filterIsInstance<PeopleList.ClistBean>().size == 2 }
        assertTrue(details.rows.none { it is DynamicComment.ListBean })
        // Only the second tap opened details, so exactly one view is counted.
        until("view counted") { postsOf(a)[0].asJsonObject["views"].asInt == 1 }
    }

    @Test
    fun commentAndReplyRaiseTheCount() {
        val main = signIn(b)
        val post = postsOf(a)[0].asJsonObject
        val details = openDetails(main, post)
        until("details") { shows(details, "承接水电维修") }
        // Tapping the post body opens a reply dialog addressed to the author, whose name may show
        // masked or in full.
        details.field<ActivityDetailsBinding>("binding").contentLayout.performClick()
        assertTrue(dialogSays("回复张**") || dialogSays("回复张师傅"))
        input("明天上午可以")
        until("comment shown") { details.rows.filterIsInstance<DynamicComment.ListBean>().map { it.content } == listOf("明天上午可以") }
        val adapter = details.field<BaseQuickAdapter<Any, *>>("adapter")
        // Tapping comment row 0 replies to that comment rather than to the post.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(details), 0)
        input("好的")
        // Two comment rows and nothing else means the reply is listed as a row of its own.
        until("reply shown") { details.rows.filterIsInstance<DynamicComment.ListBean>().size == 2 && details.rows.size == 2 }
        val sent = call("selectDynamicComment", "dynamicId" to post["dynamicSeq"].asString, "createTime" to post["createTime"].asString).getAsJsonArray("list")
        // A reply is stored as "//|@" + the replied comment's userName + ":|" + text; the comment
        // has type "2" and the reply type "3", and both count, giving an orderCommentCount of 2.
        assertEquals(listOf("明天上午可以", "//|@${sent[0].asJsonObject["userName"].asString}:|好的"), sent.map { it.asJsonObject["content"].asString })
        assertEquals(listOf("2", "3"), sent.map { it.asJsonObject["type"].asString })
        assertEquals("2", postsOf(a)[0].asJsonObject["orderCommentCount"].asString)
    }

    // ------------------------------------------------------------------ publish

    private fun openPublish(from: Activity, type: PublishType): PublishActivity {
        val p = from.start({ IntentNavigator.openPublish(from, type) }, PublishActivity::class.java)
        // Closes the publish help dialog when it shows, so later dialog checks see only the
        // publish dialogs.
        if (dialog().isShowing) dialog().dismiss()
        return p
    }

    private val PublishActivity.form get() = field<PublishBinding>("binding")

    /**
     * The keyword goes into priceEdit and is left as it is when null; the content goes into
     * nameEdit.
     */
    private fun PublishActivity.fill(keyword: String?, content: String) {
        keyword?.let { form.priceEdit.setText(it) }
        form.nameEdit.setText(content)
    }

    /**
     * The grid's last cell is tapped to open the picker; the test checks the picker was started,
     * then returns the new files as the picked result.
     */
    private fun PublishActivity.addPictures(vararg names: String) {
        val list = form.imageList
        var h: RecyclerView.ViewHolder? = null
        until("picture grid") { h = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1); h != null }
        h!!.itemView.performClick()
        idle()
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(this).nextStartedActivity?.component?.className)
        pick(names.map { png(it) })
    }

    private fun PublishActivity.publish() {
        // Waits a little over a second of real time and moves the clock to it before tapping
        // publish.
        Thread.sleep(1100); tick()
        form.publishButton.performClick()
        idle()
    }

    @Test
    fun publishAnOrderWithPickedPicturesAndAMapPlace() {
        AMapLocationClient.setDeviceFix(31.230416, 121.473701, "上海市", "上海市黄浦区人民大道200号")
        val main = signIn(a)
        val p = openPublish(main, PublishType.DYNAMIC)
        p.fill("空调安装", "安装两台挂机空调")
        // Tapping countView opens the map chooser; the confirm menu item writes the chosen place's
        // address back into countView.
        val map = p.start({ p.form.countView.performClick() }, MapChooseActivity::class.java)
        val places = map.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
        until("places nearby") { places.data.size > 1 }
        // Picks the second place (index 1), so the check cannot pass on a default first entry.
        places.getOnItemClickListener()!!.onItemClick(places, View(map), 1)
        val place = places.data[1] as com.cydabex.app.ui.map_choose.PositionItem
        menu(map, R.id.menu_confirm)
        assertEquals(place.address, p.form.countView.text.toString())
        p.addPictures("a", "b")
        p.publish()
        // The first dialog asks for confirmation; its positive button sends the post.
        assertTrue(dialogSays("真实信息"))
        ok()
        until("published") { dialogSays("发布成功") }
        ok()
        assertTrue(p.isFinishing)
        val post = postsOf(a)[0].asJsonObject
        assertEquals("安装两台挂机空调", post["content"].asString)
        // The position is stored as "latitude|longitude" of the chosen place, and image1 joins the
        // two uploaded pictures with "|".
        assertEquals("${place.latitude}|${place.longitude}", post["task_position"].asString)
        assertEquals(2, post["image1"].asString.split("|").size)
        // Publishing also stores a notify message whose content includes the post text.
        until("notify message") { server.store().notifyMessages().any { it["content"].toString().contains("内容:安装两台挂机空调") } }
        val again = openPublish(main, PublishType.DYNAMIC)
        // A second publish right after the first is refused on screen by the publish interval,
        // before any dialog.
        again.publish()
        assertTrue(shows(again, "发布订单间隔需大于2分钟"))
    }

    @Test
    fun publishRefusesMissingPicturesForbiddenWordsAndBannedUsers() {
        val main = signIn(a)
        val p = openPublish(main, PublishType.DYNAMIC)
        p.fill("发票", "代开发票")
        p.publish()
        // With no picture, publishing stops at once with an on-screen message and no dialog.
        assertTrue(shows(p, "请选择图片"))
        snackbarGone(p)
        p.addPictures("a")
        p.publish(); ok()
        // With a picture, the forbidden word is refused by the backend with code 1012, and only
        // the seeded post remains.
        until("refusal") { snackbars.any { it.contains("1012") } }
        snackbarGone(p)
        assertEquals(1, postsOf(a).size())
        // Prohibit a on the backend with "5"; the next publish is refused with the ban message and
        // nothing is stored.
        server.store().prohibit(a, "5")
        p.fill("水电", "换水龙头")
        p.publish(); ok()
        until("ban") { snackbars.any { it.contains("您已被禁止发单，请联系客服") } }
        assertEquals(1, postsOf(a).size())
    }

    @Test
    fun publishATeamUpPost() {
        val main = signIn(a)
        // The right panel's list screen adds through its menu, which opens PublishActivity for a
        // result.
        val list = chatPanel(main) { it.rightPanel }
        menu(list, R.id.menu_add)
        val asked = shadowOf(list).nextStartedActivityForResult
        val p = Robolectric.buildActivity(PublishActivity::class.java, asked.intent).setup().get()
        if (dialog().isShowing) dialog().dismiss()
        p.fill(null, "找合伙人一起做家装")
        p.publish(); ok()
        until("team-up published") { dialogSays("发布成功") }
        // A team-up post is stored under dType "01".
        assertEquals("找合伙人一起做家装", postsOf(a, "01")[0].asJsonObject["content"].asString)
        ok()
        // Passes PublishActivity's result back to the list screen, which then asks for a rating.
        shadowOf(list).receiveResult(asked.intent, shadowOf(p).resultCode, shadowOf(p).resultIntent)
        until("rating prompt") { dialogSays("去好评") }
    }

    @Test
    fun publishAPromotion() {
        val main = signIn(a)
        val promo = openPublish(main, PublishType.PROPAGANDA)
        promo.fill(null, "新店开业八折")
        promo.addPictures("shop")
        promo.publish(); ok()
        until("promotion published") { dialogSays("发布成功") }
        val post = postsOf(a, "02")[0].asJsonObject
        // A promotion stores the user's stored location as "latitude|longitude" under dType "02".
        assertEquals("${UserPrefs.latitude}|${UserPrefs.longitude}", post["location"].asString)
        assertEquals("店", post["demandType"].asString)
    }

    // ------------------------------------------------------------------ edit, order state

    @Test
    fun finishEndAndEditAnOwnOrder() {
        // Seeds a's post with a label, place and position, so editing has values to prefill.
        newPost(a, "承接水电维修", "task_label" to "水电维修", "task_locaName" to "广东省深圳市南山区科技园", "task_position" to "22.5431|113.9298")
        val main = signIn(a)
        val new = feeds(main)[DynamicType.NEW]!!
        val seq = postsOf(a)[0].asJsonObject["dynamicSeq"].asString
        var details = openDetails(main, postsOf(a)[0].asJsonObject)
        until("details") { shows(details, "承接水电维修") }
        // More menu, row 0: finishes the order (orderState "01") and closes details; the feed row
        // then shows the finished label.
        menu(details, R.id.menu_more); choose(0)
        until("finished") { details.isFinishing }
        assertEquals("01", postsOf(a)[0].asJsonObject["orderState"].asString)
        new.reload()
        until("list shows it") { new.items.firstOrNull { it.dynamicSeq == seq }?.orderState == "01" }
        assertEquals("派单完成", holder(new.list(), new.items.indexOfFirst { it.dynamicSeq == seq }).orderStatusButton.text)

        details = openDetails(main, postsOf(a)[0].asJsonObject)
        until("details") { shows(details, "承接水电维修") }
        // Row 1 ends the order, setting orderState "03".
        menu(details, R.id.menu_more); choose(1)
        until("ended") { details.isFinishing }
        assertEquals("03", postsOf(a)[0].asJsonObject["orderState"].asString)

        details = openDetails(main, postsOf(a)[0].asJsonObject)
        until("details") { shows(details, "承接水电维修") }
        menu(details, R.id.menu_more)
        // Row 2 opens PublishActivity to edit, with the label prefilled in priceEdit.
        val edit = details.start({ choose(2) }, PublishActivity::class.java)
        if (dialog().isShowing) dialog().dismiss()
        assertEquals("水电维修", edit.form.priceEdit.text.toString())
        edit.fill("水电维修", "承接水电维修，周末也可")
        edit.addPictures("new")
        edit.publish(); ok()
        until("edited") { dialogSays("发布成功") }
        val post = postsOf(a)[0].asJsonObject
        assertEquals("承接水电维修，周末也可", post["content"].asString)
        // Editing updates the same post: still two posts for a and the same dynamicSeq.
        assertEquals(2, postsOf(a).size())
        assertEquals(seq, post["dynamicSeq"].asString)
    }

    // ------------------------------------------------------------------ share (and the gates around it)

    class Shares { val seqs = mutableListOf<Any?>(); @Subscribe fun on(e: MessageEvent) { if (e.type == "EVENT_SHARE_SUCCESS") seqs += e.data } }

    @Test
    fun sharingSomeonesPostIsRecordedThenVipIsAsked() {
        val main = signIn(a)
        val new = feeds(main)[DynamicType.NEW]!!
        until("feed") { new.items.size == 2 }
        val other = new.items.first { it.uId == b }
        // Lays out the row of b's post before tapping it; the first tap shows the notice, which is
        // dismissed.
        holder(new.list(), new.items.indexOf(other))
        new.toDetails(other); ok()
        new.toDetails(other)
        until("share dialog") { dialog().isShowing && dialog().findViewById<View>(R.id.r3_wxchat) != null }
        // Registered only after the share dialog shows, so it records only the share this click
        // starts.
        val shares = Shares().also { EventBus.getDefault().register(it) }
        dialog().findViewById<View>(R.id.r3_wxchat).performClick()
        until("shared") { shares.seqs.isNotEmpty() }
        EventBus.getDefault().unregister(shares)
        assertEquals(listOf(other.dynamicSeq), shares.seqs)
        assertEquals(1, ShareAction.SHARED.size)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        // The shared post is also saved locally in the DAO reached through the Hilt entry point.
        val dao = EntryPointAccessors.fromApplication(main, ShareUtils.ShareEntryPoint::class.java).dynamicDao()
        assertNotNull(runBlocking { dao.getSharedDynamic(other.dynamicSeq) })

        // After one share, the next tap asks for VIP, and its positive button opens VipActivity.
        new.toDetails(other)
        until("VIP offer") { dialogSays("联系客户需要开通VIP权限") }
        main.start({ ok() }, VipActivity::class.java)
    }

    // ------------------------------------------------------------------ my posts, someone's posts

    @Test
    fun myPostsAndSomeonesPosts() {
        newPost(a, "第二单：换灯具")
        newPost(b, "第二单：全屋保洁")
        val main = signIn(a)
        val mine = main.start({ IntentNavigator.openDynamicSingle(main, a, DynamicType.MY) }, CommonSingleActivity::class.java)
        val my = mine.supportFragmentManager.fragments.filterIsInstance<DynamicFragment>().single()
        until("my posts") { my.items.size == 2 }
        assertTrue(my.items.all { it.uId == a })
        val his = main.start({ IntentNavigator.openDynamicSingle(main, b, DynamicType.HE) }, CommonSingleActivity::class.java)
        val he = his.supportFragmentManager.fragments.filterIsInstance<DynamicFragment>().single()
        until("his posts") { he.items.size == 2 }
        assertTrue(he.items.all { it.uId == b })
        // Opening b's posts as a records one visitor for b.
        assertEquals(1, call("visitorList", "uLoginId" to b)["size"].asInt)
        // The chat tab's left panel lists promotions, here just the one post the backend already
        // holds.
        val promos = chatPanel(main) { it.leftPanel }.supportFragmentManager.fragments.filterIsInstance<DynamicFragment>().single()
        until("the promotions") { promos.items.map { it.content } == listOf("福田家政服务，开业优惠") }
    }

    // ------------------------------------------------------------------ image preview

    @Test
    fun aPostsPicturesOpenAtTheTappedOne() {
        // b posts three pictures; tapping the third one (index 2) must open the preview at page 2
        // showing "3/3".
        newPost(b, "三张现场照片", files = listOf(png("p1"), png("p2"), png("p3")))
        val main = signIn(a)
        val new = feeds(main)[DynamicType.NEW]!!
        until("feed") { new.items.firstOrNull()?.content == "三张现场照片" }
        val grid = holder(new.list(), 0).imageGrid
        val pics = grid.adapter as BaseQuickAdapter<*, *>
        assertEquals(3, pics.data.size)
        pics.getOnItemClickListener()!!.onItemClick(pics, View(main), 2)
        idle()
        fun pager(v: View): ViewPager2? = v as? ViewPager2 ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }
        assertEquals(2, pager(dialog().window!!.decorView)!!.currentItem)
        assertTrue(dialogSays("3/3"))
    }
}

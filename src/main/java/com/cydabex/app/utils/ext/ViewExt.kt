/*
 * Extensions that apply the app's usual RecyclerView settings and set up a BaseActivity's
 * back-navigation toolbar. Plain-function wrappers serve callers that don't use receiver syntax.
 */
package com.cydabex.app.utils.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.MaterialToolbar
import com.cydabex.app.base.BaseActivity
import com.cydabex.zhongdan.R

/**
 * 设置RecyclerView:常用属性都在这里设置
 *
 * @param layoutManger  [LinearLayoutManager]
 * @param bindAdapter   [RecyclerView.Adapter]
 * @return [this]
 */
fun RecyclerView.setupRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>
): RecyclerView = apply {
    layoutManager = layoutManger
    adapter = bindAdapter
    // This declares that the view's size doesn't depend on adapter contents. With nested scrolling
    // off, an enclosing scroll parent does the scrolling.
    setHasFixedSize(true)
    overScrollMode = View.OVER_SCROLL_NEVER
    isNestedScrollingEnabled=false
}

@JvmName("setupRecyclerViewOf")
fun setupRecyclerView(recyclerView: RecyclerView, layoutManger: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) =
    recyclerView.setupRecyclerView(layoutManger, adapter)

/**
 * 设置页面顶部导航条
 *
 * @param title 标题
 * @param onBack   返回点击事件
 * @return [MaterialToolbar]
 */
fun BaseActivity.initToolbarBack(
    title: String = "",
    onBack: (MaterialToolbar) -> Unit = { finish() }
): MaterialToolbar {
    // The layout must contain R.id.toolbar and must already be set, otherwise the apply below
    // fails on the missing view.
    val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
    toolbar.apply {
        this.title = title
        setNavigationIcon(R.drawable.ic_back)
        navigationIcon?.setTint(ColorUtils.getColor(R.color.color_black))
        setNavigationOnClickListener {
            onBack.invoke(this)
        }
    }


    return toolbar
}

fun initToolbarBack(activity: BaseActivity, title: String = "") = activity.initToolbarBack(title)

/**
 * The receiver is not used; the toolbar that gets set up is the one the activity finds by id.
 */
fun MaterialToolbar.initToolbarBack(activity: BaseActivity, title: String) = activity.initToolbarBack(title)

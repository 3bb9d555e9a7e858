/*
 * Hosts one fragment chosen at run time. A caller builds an intent with createIntent carrying a
 * FragmentSingleConfig, initData reads it back under the same extra key, and initView uses it to
 * set the toolbar, create the fragment, give it the config's Bundle as arguments and place it in
 * the frame layout. The fragment is created lazily, so config must be read before _fragment is
 * first touched. A missing config or a failed instantiation yields the error page instead.
 */
package com.cydabex.app.ui.common_single

import android.content.Context
import android.content.Intent
import android.view.View
import app.binding.CommonSingleBinding
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.base.BaseFragment
import com.cydabex.app.utils.ext.initToolbarBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonSingleActivity : Hilt_CommonSingleActivity() {
    private lateinit var binding: CommonSingleBinding

    private var config: FragmentSingleConfig? = null

    /**
     * Built on first access, so the result depends on config at that moment; later changes to
     * config do not replace it.
     */
    private val _fragment: BaseFragment by lazy { createFragment() }

    private val defaultErrorFrag by lazy { ErrorFragment() }

    // 实例化配置中的Fragment，失败或未配置时使用错误页
    private fun createFragment(): BaseFragment {
        return try {
            // newInstance needs an accessible no-argument constructor. A null config or clazz
            // falls through the elvis to the error page, and exceptions from instantiation reach
            // the catch below.
            config?.clazz?.newInstance() ?: defaultErrorFrag
        } catch (e: Exception) {
            e.printStackTrace()
            defaultErrorFrag
        }
    }

    override fun getLayoutView(): View {
        binding = CommonSingleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        super.initData()
        // getParcelableExtra returns null when the key is absent, which leaves config null.
        config = intent?.getParcelableExtra("key_single_fragment_param")
    }

    override fun initView() {
        config?.let {
            initToolbarBack(title = it.title)

            //判断是否需要显示toolbar
            if (it.isHideToolbar) {
                binding.toolbarBinding.toolbar.visibility = View.GONE
            } else {
                binding.toolbarBinding.toolbar.visibility = View.VISIBLE
            }

            //设置Fragment参数
            _fragment.arguments = it.params

            //提交事务
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(binding.frameLayout.id, _fragment, _fragment.javaClass.simpleName)
            ft.commit()
            // Runs the commit at once, so the fragment is attached before the toolbar setup that
            // follows.
            supportFragmentManager.executePendingTransactions()
        }

        //初始化ToolBar
        _fragment.initCommonActivityToolbar(activity, binding.toolbarBinding.toolbar)
    }

    companion object {
        /**
         * 创建intent,用来启动当前Activity
         */
        fun createIntent(context: Context, fragmentSingleConfig: FragmentSingleConfig): Intent {
            val intent = Intent(context, CommonSingleActivity::class.java)
            intent.putExtra("key_single_fragment_param", fragmentSingleConfig)
            return intent
        }
    }
}

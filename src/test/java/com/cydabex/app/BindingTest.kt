package com.cydabex.app

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.ForgotPwdActivityBinding
import app.binding.ForgotPwdActivityBindingImpl
import com.cydabex.app.ui.forgot_pwd.ForgotPwdActivity
import com.cydabex.app.ui.forgot_pwd.ForgotPwdViewModel
import com.cydabex.zhongdan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The data-binding runtime under a screen: bound values, rebinding on change, two-way text, the layout map. */
@RunWith(RobolectricTestRunner::class)
class BindingTest : AppTest() {

    @Test
    fun screenBindingFollowsAndWritesBackItsViewModel() {
        val activity = Robolectric.buildActivity(ForgotPwdActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ForgotPwdViewModel::class.java]
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.bind<ForgotPwdActivityBinding>(content)!!

        viewModel.phone.set("13800000001")
        idle()
        assertEquals("13800000001", binding.phoneEdit.text.toString())

        binding.phoneEdit.setText("13900000002")
        assertEquals("13900000002", viewModel.phone.get())
    }

    @Test
    fun layoutTagsMapToTheirBindings() {
        val activity = Robolectric.buildActivity(ForgotPwdActivity::class.java).setup().get()
        assertEquals(R.layout.activity_forgot_pwd, DataBinderMapperImpl().getLayoutId("layout/activity_forgot_pwd_0"))
        val inflated = DataBindingUtil.inflate<ForgotPwdActivityBinding>(activity.layoutInflater, R.layout.activity_forgot_pwd, null, false)
        assertTrue(inflated is ForgotPwdActivityBindingImpl)
    }
}

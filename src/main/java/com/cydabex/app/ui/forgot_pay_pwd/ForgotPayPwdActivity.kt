/*
 * Lets the user set a new payment password through data binding: the layout edits the ViewModel's
 * password and confirmPassword fields and calls ClickHandler methods. submit checks the two
 * entries, shows a progress dialog and calls updatePayPwd. The observer on viewModel.result closes
 * that dialog and shows either a success message or the returned code.
 */
package com.cydabex.app.ui.forgot_pay_pwd

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import app.binding.ForgotPayPwdBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.observeEvent
import com.cydabex.app.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPayPwdActivity : Hilt_ForgotPayPwdActivity() {
    private val viewModel:ForgotPayPwdViewModel by viewModels()
    private lateinit var binding: ForgotPayPwdBinding

    override fun getLayoutView(): View{
        binding = ForgotPayPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initObserver() {
        observeEvent(viewModel.result){
            dismissDialog()
            if (it.isSuccess){
                showSnackbar("密码修改成功")
            }else{
                // On failure the snackbar shows the result's code field.
                showSnackbar(it.code)
            }
        }

    }

    override fun initData() {

    }

    override fun initView() {
        initToolbarBack("修改支付密码")
        binding.viewModel = viewModel
        binding.clickHandler = ClickHandler()
    }

    /**
     * Bound to the layout in initView, its methods are called from the view's click bindings.
     */
    inner class ClickHandler {

        /**
         * Flips the first field between masked and plain text, then moves the cursor back to the
         * end of the text.
         */
        fun togglePassword() {
            val view = binding.firstPwdEdit
            view.transformationMethod =
                if (view.transformationMethod == HideReturnsTransformationMethod.getInstance()) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance();
            view.setSelection(view.text.length)
        }

        fun toggleConfirmPassword() {
            val view = binding.secondPwdEdit
            view.transformationMethod =
                if (view.transformationMethod == HideReturnsTransformationMethod.getInstance()) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance();
            view.setSelection(view.text.length)
        }

        fun submit() {
            KeyboardUtils.hideSoftInput(this@ForgotPayPwdActivity)
            // The field starts as "" in the ViewModel, so get() returns text here rather than
            // null.
            val payPassword = viewModel.password.get()!!
            // Only the length is checked: any entry other than six characters is rejected before
            // comparing.
            if (payPassword.length != 6){
                showSnackbar("密码必须6位数字")
                return
            }
            if (payPassword != viewModel.confirmPassword.get()){
                showSnackbar("密码输入不一致")
                return
            }
            showDialog()
            viewModel.updatePayPwd()
        }
    }


    override fun getData(refresh: Boolean) {

    }
}

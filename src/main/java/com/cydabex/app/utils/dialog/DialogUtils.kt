/*
 * Builds and shows the app's dialogs on top of MaterialDialog, and every function creates a new
 * dialog on each call with no state kept between calls. Plain alerts use the library's title,
 * message and button calls. The pay-type, privacy, help, contact and praise dialogs inflate a
 * custom layout, look up its views after show() and attach click listeners, most of which dismiss
 * the dialog before running the caller's callback. Some functions return the dialog so the caller
 * can close it later. The short functions at the end only forward to showAlert,
 * showAlertWithAction or showConfirmAlert with a fixed title or renamed callbacks.
 */
package com.cydabex.app.utils.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItems
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.kzz.commentview.StarsView
import com.cydabex.app.ui.web.WebType
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.zhongdan.R

object DialogUtils {
    fun showLogoutFinishDialog(
        context: Context,
        negative: () -> Unit,
    ) {
        // apply is used instead of show { } so that show() can run partway through the block and
        // the message view can be restyled after it.
        MaterialDialog(context).apply {
            var message = "您的注销申请已成功，由于服务行业的特殊性，涉及信息，售后，线下服务等原因，" +
                    "我们需要通过人工在48小时内完成核对后，完成整个注销流程，" +
                    "注销期间将不能登陆，以免产生新数据变化影响注销进展。"
            title(text = "提示")
            message(text = message)
            // OK is the only button and it runs the callback passed as negative; the button also
            // closes the dialog, as MaterialDialog buttons do by default.
            positiveButton(android.R.string.ok) {
                negative()
            }
            show()
            // This reaches into the library's own message TextView after message() has filled it
            // and overrides its size (14sp) and colour.
            val contentView = this.view.contentLayout.findViewById<TextView>(R.id.md_text_message)
            contentView.textSize = 14F
            contentView.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        }
    }

    fun showPayTypeDialog(
        context: Activity,
        alipay: () -> Unit,
        wechat: () -> Unit
    ): MaterialDialog {
        // The custom layout is shown with the library's vertical padding removed, so the layout's
        // own spacing decides the height.
        val dialog = MaterialDialog(context, ModalDialog).show {
            customView(R.layout.dialog_pay_type, noVerticalPadding = true)
        }
        val alipayLl = dialog.findViewById<View>(R.id.alipay_ll)
        val wechatLl = dialog.findViewById<View>(R.id.wechat_ll)
        val cancel = dialog.findViewById<View>(R.id.cancel)
        // Dividing by 5 before multiplying truncates first: a 1080px screen gives 216 * 3 = 648,
        // and so does a 1082px screen.
        val dialogWidth = ScreenUtils.getScreenWidth() / 5 * 3
        // If the dialog has no window, the safe call skips the resize and the dialog keeps its
        // default width.
        dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The picker is dismissed before the callback runs, so whatever the callback opens is not
        // left behind it.
        alipayLl.setOnClickListener {
            dialog.dismiss()
            alipay()
        }
        wechatLl.setOnClickListener {
            dialog.dismiss()
            wechat()
        }
        cancel.setOnClickListener { dialog.dismiss() }
        // The dialog is returned so the caller can dismiss it from outside, for example when the
        // screen closes.
        return dialog
    }

    fun showPrivacyPolicyDialog(
        context: AppCompatActivity,
        negative: () -> Unit,
        positive: () -> Unit
    ) {
        // cancelable(false) is set before show(), so back and outside taps do nothing and only the
        // two buttons can close this dialog, each running its callback.
        val dialog = MaterialDialog(context, ModalDialog)
            .cancelable(false).show {
                customView(R.layout.dialog_privacy_policy)
            }
        val softAgreement = dialog.findViewById<View>(R.id.tv_softAgreement)
        val userAgreement = dialog.findViewById<View>(R.id.tv_userAgreement)
        val disagree = dialog.findViewById<View>(R.id.disagree)
        val agree = dialog.findViewById<View>(R.id.agree)
        // The agreement links open a web page while the dialog stays up, so the user comes back to
        // the same agree or disagree choice.
        softAgreement.setOnClickListener {
            IntentNavigator.openWeb(
                context,
                "服务协议",
                "https://app.example/agreement.html",
                WebType.NORMAL
            )
        }
        userAgreement.setOnClickListener {
            IntentNavigator.openWeb(
                context,
                "隐私政策",
                "https://app.example/privacy.html",
                WebType.NORMAL
            )
        }
        disagree.setOnClickListener {
            dialog.dismiss()
            negative()
        }
        agree.setOnClickListener {
            dialog.dismiss()
            positive()
        }
    }

    /**
     * This dialog stays cancelable, so back or an outside tap closes it as well as the middle
     * button, and no callback is reported to the caller.
     */
    fun showPublishHelpDialog(context: Activity): MaterialDialog {
        val dialog = MaterialDialog(context, ModalDialog).show {
            customView(R.layout.dialog_publish_help)
        }
        val softAgreement = dialog.findViewById<TextView>(R.id.tv_softAgreement)
        val userAgreement = dialog.findViewById<TextView>(R.id.tv_userAgreement)
        val midBtn = dialog.findViewById<Button>(R.id.tv_midBtn)
        softAgreement.setOnClickListener {
            IntentNavigator.openWeb(
                context,
                "服务协议",
                "https://app.example/agreement.html",
                WebType.NORMAL
            )
        }
        userAgreement.setOnClickListener {
            IntentNavigator.openWeb(
                context,
                "隐私政策",
                "https://app.example/privacy.html",
                WebType.NORMAL
            )
        }
        midBtn.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    fun showToVipDialog(context: Context, positive: () -> Unit) {
        MaterialDialog(context).show {
            title(text = "提示")
            message(text = "联系客户需要开通VIP权限")
            // The cancel button has no callback, so it only closes the dialog.
            negativeButton(android.R.string.cancel)
            positiveButton(text = "去开通VIP") {
                positive()
            }
        }
    }

    /**
     * The title defaults to the generic prompt, so callers normally pass only the message by name.
     */
    fun showAlert(
        context: Context,
        title: String = "提示",
        message: String,
    ) {
        MaterialDialog(context).show {
            title(text = title)
            message(text = message)
            positiveButton(android.R.string.ok)
        }
    }

    fun showAlertWithAction(
        context: Context,
        title: String = "提示",
        message: String,
        positive: () -> Unit = {}
    ) {
        MaterialDialog(context).show {
            title(text = title)
            message(text = message)
            positiveButton(android.R.string.ok) {
                positive()
            }
        }
    }

    /**
     * Both callbacks default to no-ops, so a caller can supply only the one it needs.
     */
    fun showConfirmAlert(
        context: Context,
        title: String = "提示", message: String,
        negative: () -> Unit = {},
        positive: () -> Unit = {}
    ) {
        MaterialDialog(context).show {
            title(text = title)
            message(text = message)
            negativeButton(android.R.string.cancel) {
                negative()
            }
            positiveButton(android.R.string.ok) {
                positive()
            }
        }
    }


    /**
     * Unlike the pay picker, there is no cancel view here, so back or an outside tap is the only
     * way to close the dialog without choosing.
     */
    fun showContactDialog(
        context: Context,
        chat: () -> Unit, call: () -> Unit
    ): MaterialDialog {
        val dialog = MaterialDialog(context, ModalDialog).show {
            customView(R.layout.dialog_contact)
        }
        //设置dialog的宽高
        val dialogWidth = ScreenUtils.getScreenWidth() / 5 * 3
        dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val chatView = dialog.findViewById<TextView>(R.id.chat)
        val callView = dialog.findViewById<TextView>(R.id.call)

        chatView.setOnClickListener {
            dialog.dismiss()
            chat()
        }
        callView.setOnClickListener {
            dialog.dismiss()
            call()
        }
        return dialog
    }

    fun showPraiseDialog(activity: Activity, positive: () -> Unit) {
        val dialog = MaterialDialog(activity, ModalDialog).show {
            customView(R.layout.dialog_praise)
        }
        //设置dialog的宽高
        val dialogWidth = ScreenUtils.getScreenWidth() / 5 * 3
        dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val starsView = dialog.findViewById<StarsView>(R.id.stars_view)
        starsView.setmStarsNum(5, 0)
        starsView.setStarsWidthAndHeight(activity, 30f, 30f)
        // View.setPadding takes pixels, not dp, so this 8px inset looks smaller on dense screens.
        starsView.setPadding(8, 8, 8, 8)

        // The buttons are added to the dialog after it is already showing; cancel only closes it,
        // and the dialog is not returned.
        dialog.negativeButton(android.R.string.cancel)
        dialog.positiveButton(text = "去好评") {
            positive()
        }
    }

    @SuppressLint("CheckResult")
    fun showInputDialog(
        context: Context,
        title: String,
        hint: String,
        prefill: String,
        maxLength: Int,
        negative: (EditText) -> Unit,
        positive: (EditText) -> Unit
    ): MaterialDialog {
        val dialog = MaterialDialog(context).show {
            title(text = title)
            // allowEmpty keeps OK enabled when the field is blank, and maxLength caps how many
            // characters can be typed.
            input(
                hint = hint,
                prefill = prefill,
                inputType = InputType.TYPE_CLASS_TEXT,
                maxLength = maxLength,
                allowEmpty = true
            )
            negativeButton(android.R.string.cancel) {
                // Both callbacks receive the EditText itself rather than its text, so callers can
                // read or change it; the !! relies on input() having created the field.
                negative(getInputLayout().editText!!)
            }
            positiveButton(android.R.string.ok) {
                positive(getInputLayout().editText!!)
            }
        }
        return dialog
    }


    fun showRootWarningDialog(context: AppCompatActivity, positive: () -> Unit) {
        // With cancelable(false), the single button is the only way out of this dialog, and it
        // also runs positive.
        val dialog = MaterialDialog(context).cancelable(false)
        dialog.show {
            title(text = "提醒")
            message(text = "当前设备已root或存在风险，将无法运行")
            positiveButton(text = "确定") {
                positive()
            }

        }

    }

    @SuppressLint("CheckResult")
    fun showListDialog(
        context: Context,
        title: String,
        list: List<String>,
        negative: (Int) -> Unit
    ) {
        val dialog = MaterialDialog(context).show {
            title(text = title)
            // The callback named negative receives the zero-based index of the tapped item, for
            // example 0 for the first entry of list; the dialog and text parameters are ignored.
            listItems(items = list) { dialog: MaterialDialog, index: Int, text: CharSequence ->
                negative(index)
            }
        }
    }

    fun showLogoutDialog(
        context: Context,
        positive: () -> Unit
    ) {
        // This uses the same apply, then show(), then restyle pattern as the logout-finished
        // dialog, so the long message is also drawn at 14sp in grey.
        MaterialDialog(context).apply {
            // The message starts with a tab, and \n puts each numbered condition on its own line.
            var message = "\t由于我们是生活服务，线下上门施工服务并且支持线下结算，为保障客户的售后及维修等售后服务，及权益，" +
                    "我们需要对注销账号进行人工核对，注销账号请向客服发送注销留言\n" +
                    "1、最后订单服务质保期内的账号，为保证客户权益，暂时无法注销\n" +
                    "2、有未完成客户订单维修或售后的，或未完成结算订单的账号，在订单或服务未结算前，暂不能注销\n" +
                    "3、有客户投诉未处理的账号，在客户投诉未处理前暂时不提供注销。\n" +
                    "4、新账号，符合以上条件的，注销后，将在48小时内，完成清除账号所有信息，为避免反复刷注册账号，危害客户权益，48小时内，将不能登录，不能再次注册"

            title(text = "账号注销流程")
            message(text = message)
            negativeButton(android.R.string.cancel)
            // Unlike the finished dialog, this one has a cancel button that only closes it;
            // positive runs only on OK.
            positiveButton(android.R.string.ok) {
                positive()
            }
            show()
            val contentView = this.view.contentLayout.findViewById<TextView>(R.id.md_text_message)
            contentView.textSize = 14F
            contentView.setTextColor(ColorUtils.getColor(R.color.material_grey_600))
        }
    }

    /**
     * This only renames the callbacks: onCancel becomes negative and onConfirm becomes positive,
     * under the default title.
     */
    fun showRiskWarning(context: Context, content: String, onCancel: () -> Unit = {}, onConfirm: () -> Unit = {}) =
        showConfirmAlert(context, message = content, negative = onCancel, positive = onConfirm)

    fun showMessage(context: Context, message: String, positive: () -> Unit = {}) =
        showAlertWithAction(context, message = message, positive = positive)

    fun showMessageDialog(context: Context, message: String, positive: () -> Unit) =
        showAlertWithAction(context, message = message, positive = positive)

    /**
     * This overload has no callback and uses showAlert, so OK only closes the dialog; the
     * three-argument form above runs a callback.
     */
    fun showMessageDialog(context: Context, msg: String) = showAlert(context, message = msg)

    fun showMessageDialogWithAction(context: Context, msg: String, positive: () -> Unit = {}) =
        showAlertWithAction(context, message = msg, positive = positive)

    /**
     * A null title falls back to the default prompt, but an explicit empty string is passed
     * through as it is.
     */
    fun showConfirmDialog(
        context: Context,
        title: String? = null, message: String,
        cancel: () -> Unit = {},
        confirm: () -> Unit = {}
    ) = showConfirmAlert(context, title ?: "提示", message, cancel, confirm)

    /**
     * Only the title is fixed here; content becomes the message and positive runs on OK.
     */
    fun showPaySuccessDialog(context: Context, content: String, positive: () -> Unit = {}) =
        showAlertWithAction(context, "支付成功", content, positive)

    fun showAgreementAlert(context: Context, content: String) = showAlert(context, message = content)

    /**
     * This behaves the same as showAgreementAlert: a default-titled alert whose OK button only
     * closes it.
     */
    fun showTipDialog(context: Context, content: String) = showAlert(context, message = content)
}

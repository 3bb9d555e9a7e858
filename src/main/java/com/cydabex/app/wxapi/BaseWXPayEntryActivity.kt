/*
 * Receives WeChat Pay's result intent. onCreate and onNewIntent pass the intent to the SDK, which
 * calls back onReq or onResp on this activity, and either callback closes the screen.
 */
package com.cydabex.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * WeChat Pay's answer: a paid order is posted by the extData the screen gave it
 * ("MARGIN_PAY" → EVENT_PAY_MARGIN, "VIP_PAY" → EVENT_PAY_VIP); anything not paid posts nothing.
 */
open class BaseWXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API object must exist before handleIntent runs, and onNewIntent relies on it having
        // been created here.
        api = WXAPIFactory.createWXAPI(this, BaseWXEntryActivity.APP_ID, false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the result now being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // The type check leaves out replies to other WeChat commands. An unknown extData value
        // also posts nothing.
        if (resp is PayResp && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            when (resp.extData) {
                "MARGIN_PAY" -> EventBus.getDefault().post(MessageEvent("EVENT_PAY_MARGIN"))
                "VIP_PAY" -> EventBus.getDefault().post(MessageEvent("EVENT_PAY_VIP"))
            }
        }
        finish()
    }
}

/*
 * Receives WeChat's callback Intents. For a successful sign-in with state "apptixian", it
 * exchanges the returned code for the user's openid on a background thread and posts the openid on
 * EventBus. onCreate and onNewIntent both hand the Intent to the SDK, which calls onReq or onResp,
 * and the Activity finishes after either. Any other response, an error code or another state is
 * dropped without a message.
 */
package com.cydabex.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.prefs.AppPrefs
import com.alibaba.fastjson.JSON
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.MessageEvent
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import kotlin.concurrent.thread

/**
 * WeChat's sign-in answer: the withdrawal's authorisation (state "apptixian") is turned into the user's openid,
 * posted as MessageEvent("EVENT_WITHDRAW_WECHAT", openid).
 */
open class BaseWXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, APP_ID, false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current for a reused instance; the SDK is given the new Intent
        // directly.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.state == "apptixian") {
            val code = resp.code
            // This is a plain thread because execute() blocks. finish() below does not wait for
            // it, so the event may be posted after this Activity is gone.
            thread {
                val url = AppPrefs.wechatUrl + "sns/oauth2/access_token?appid=$APP_ID&secret=$APP_SECRET&code=$code&grant_type=authorization_code"
                // Any network or parse failure, or a body without openid, yields null, and nothing
                // is posted.
                val openid = runCatching {
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                        .use { JSON.parseObject(it.body?.string()).getString("openid") }
                }.getOrNull()
                if (!openid.isNullOrEmpty()) EventBus.getDefault().post(MessageEvent("EVENT_WITHDRAW_WECHAT", openid))
            }
        }
        finish()
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        private const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    }
}

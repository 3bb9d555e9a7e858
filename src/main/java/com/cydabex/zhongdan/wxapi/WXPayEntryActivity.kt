package com.cydabex.zhongdan.wxapi

import com.cydabex.app.wxapi.BaseWXPayEntryActivity

/**
 * @describe 微信支付界面
 */
class WXPayEntryActivity : BaseWXPayEntryActivity()

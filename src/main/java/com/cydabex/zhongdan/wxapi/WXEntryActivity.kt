/*
 * Declares an entry activity that adds nothing of its own to BaseWXEntryActivity.
 */
package com.cydabex.zhongdan.wxapi

import com.cydabex.app.wxapi.BaseWXEntryActivity

class WXEntryActivity : BaseWXEntryActivity()

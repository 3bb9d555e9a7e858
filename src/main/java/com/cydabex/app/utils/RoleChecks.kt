/*
 * Each check compares two fixed string literals, so isVivoKefu and isZhengshiduo always return
 * false and isZhongdan always returns true.
 */
package com.cydabex.app.utils

/**
 * 业务静态变量
 */
object RoleChecks {

    /**
     * 是否是客服端
     */
    fun isVivoKefu(): Boolean {
        return "vivo" == "kefu"
    }

    /**
     * 是否是正式版
     */
    fun isZhengshiduo(): Boolean {
        return "zhongdan" == "zhengshiduo"
    }

    /**
     * 是否是中单端
     */
    fun isZhongdan(): Boolean {
        return "zhongdan" == "zhongdan"
    }
}

/*
 * Selects which list PeopleFragment loads and which search it opens.
 */
package com.cydabex.app.ui.people

import androidx.annotation.Keep

@Keep
enum class PeopleType {
    //人脉
    PEOPLE,

    //企业
    COMPANY,

    //关注
    FOLLOW_ME
}

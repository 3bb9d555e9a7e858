/*
 * Flat record of notice fields, all strings except score, which is typed Any, so reading it needs
 * a runtime type check before use.
 */
package com.cydabex.app.data.bean

data class Notice(
    val content: String,
    val image0: String,
    val image1: String,
    val image2: String,
    val image3: String,
    val image4: String,
    val picture: String,
    val picture2: String,
    val picture3: String,
    val promoteType: String,
    val regionRedAmt: String,
    val regionRedAuth: String,
    val regionRedTime: String,
    val score: Any,
    val shareType: String,
    val type: String,
    val type2: String,
    val type3: String
)

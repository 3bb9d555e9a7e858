/*
 * A profession slot that can travel in an Intent or Bundle. writeToParcel writes the five strings
 * and CREATOR reads them back in the same field order.
 */
package com.cydabex.app.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One of a user's profession slots (UserInfoX.userProfessions). margin is null while no deposit
 * was paid.
 */
data class UserProfession(
    val upId: String,
    val upName: String,
    val margin: String?,
    val margin_time: String,
    val creatTime: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(upId)
        dest.writeString(upName)
        dest.writeString(margin)
        dest.writeString(margin_time)
        dest.writeString(creatTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfession> {
            // The reads must follow writeToParcel's order. margin may come back null; a null in
            // any other field throws through !!.
            override fun createFromParcel(parcel: Parcel): UserProfession = UserProfession(
                parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int): Array<UserProfession?> = arrayOfNulls(size)
        }
    }
}

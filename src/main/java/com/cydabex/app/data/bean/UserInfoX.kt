/*
 * Holds one user record with many string, integer and untyped fields, and lets Android pass it
 * between components as a Parcelable. writeToParcel appends every field to a Parcel in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Strings and ints use typed calls, while untyped Any fields go through writeValue/readValue,
 * which store a type tag with each value. The two lists are written as a count followed by their
 * elements. A Parcel carries no field names, so both methods must change together whenever a field
 * is added, removed or reordered.
 */
package com.cydabex.app.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Each field typed Any can hold any object it is built with, but to survive parceling it must be a
 * kind that Parcel.writeValue can write; otherwise writeToParcel throws.
 */
data class UserInfoX(
    val areaProfession: String,
    val areaUserSize: String,
    val chatAuth: String,
    val comClockInfo: Any,
    val createTime: String,
    val dataCount: Any,
    val deviceType: String,
    val dynamicReward: String,
    val dynamicTimes: Int,
    val forwardAmt: String,
    val friendsNumber: String,
    val friendsTotal: Int,
    val homePageTimes: Int,
    val liveAuthInfo: Any,
    val locationState: String,
    val menberNum: String,
    val messageAuth: String,
    val messageOrderAll: Int,
    val messageOrderCount: Int,
    val personalDtails: Int,
    val phoneAuth: String,
    val popover: Any,
    val pushState: String,
    val putinAmt: String,
    val redInterval: String,
    val region: String,
    val resv1: String,
    val resv2: String,
    val resv3: String,
    val resv4: Any,
    val resv5: String,
    val resv6: String,
    val score: String,
    val screenInfo: Any,
    val shareAmt: Int,
    val shareRed: String,
    val shareRedSort: String,
    val shareTimes: Int,
    val shareType: String,
    val shippingAddress: Any,
    val signStateInfo: Any,
    val singleShare: String,
    val subsidyAmt: String,
    val taskImage1: Any,
    val taskImage2: Any,
    val taskImage3: Any,
    val uAge: String,
    val uBirth: String,
    val uBirthday: String,
    val uCity: Any,
    val uClick: Int,
    val uCompany: String,
    val uCompanyAddress: String,
    val uDownload: Int,
    val uEmail: Any,
    val uFiles: String,
    val uId: String,
    val uImage: String,
    val uLocation: String,
    val uLoginId: String,
    val uName: String,
    val uNation: Any,
    val uNickName: Any,
    val uOtherNum: Any,
    val uPassword: String,
    val uProvince: Any,
    val uSchool: Any,
    val uSex: String,
    val uSignaTure: Any,
    val uTelephone: String,
    val uVocational: Any,
    val updateTime: Any,
    val userConsumers: List<Any>,
    val userProfessions: List<UserProfession>,
    val v_id: Any,
    val vip: Int,
    val vipLevel: Int,
    val wechatAuth: String,
    val zbShareAuth: String,
    val zhaobiaopurse: String,
    val zhaobiaoshare: String
):Parcelable {
    // Rebuilds an instance by reading each field in exactly the sequence writeToParcel wrote it,
    // and each argument fills the primary constructor parameter at the same position. A read of
    // the wrong kind, such as readInt where a string was written, shifts every later field. The !!
    // turns any null returned by readString or readValue into a NullPointerException.
    constructor(parcel:Parcel):this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        // lists are stored as a count followed by their elements, as writeToParcel writes them
        parcel.readInt().let { size ->
            ArrayList<Any?>(size).apply {
                // readValue yields Any?, so elements are first gathered as nullable values and
                // then cast. Because of generic erasure, the cast does not check the elements at
                // runtime.
                repeat(size) { add(parcel.readValue(UserInfoX::class.java.classLoader)) }
            }
        } as List<Any>,
        parcel.readInt().let { size ->
            ArrayList<UserProfession>(size).apply {
                // Profession entries carry no type tag, since writeToParcel calls their own
                // writeToParcel directly. They are therefore read back with UserProfession's
                // CREATOR rather than readValue. For example, a stored count of 2 leads to two
                // createFromParcel calls, which consume the two records in turn.
                repeat(size) { add(UserProfession.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readValue(UserInfoX::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    // Returns no content flags, so the parcel is not marked as holding file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The order of these writes is the wire layout that the Parcel constructor reads. A new field
    // must be inserted at the matching position in both places.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaProfession)
        dest.writeString(areaUserSize)
        dest.writeString(chatAuth)
        // writeValue stores a type tag before the value, so readValue can restore an Any field
        // whose class is not known in advance. An unsupported class makes this write throw.
        dest.writeValue(comClockInfo)
        dest.writeString(createTime)
        dest.writeValue(dataCount)
        dest.writeString(deviceType)
        dest.writeString(dynamicReward)
        dest.writeInt(dynamicTimes)
        dest.writeString(forwardAmt)
        dest.writeString(friendsNumber)
        dest.writeInt(friendsTotal)
        dest.writeInt(homePageTimes)
        dest.writeValue(liveAuthInfo)
        dest.writeString(locationState)
        dest.writeString(menberNum)
        dest.writeString(messageAuth)
        dest.writeInt(messageOrderAll)
        dest.writeInt(messageOrderCount)
        dest.writeInt(personalDtails)
        dest.writeString(phoneAuth)
        dest.writeValue(popover)
        dest.writeString(pushState)
        dest.writeString(putinAmt)
        dest.writeString(redInterval)
        dest.writeString(region)
        dest.writeString(resv1)
        dest.writeString(resv2)
        dest.writeString(resv3)
        dest.writeValue(resv4)
        dest.writeString(resv5)
        dest.writeString(resv6)
        dest.writeString(score)
        dest.writeValue(screenInfo)
        dest.writeInt(shareAmt)
        dest.writeString(shareRed)
        dest.writeString(shareRedSort)
        dest.writeInt(shareTimes)
        dest.writeString(shareType)
        dest.writeValue(shippingAddress)
        dest.writeValue(signStateInfo)
        dest.writeString(singleShare)
        dest.writeString(subsidyAmt)
        dest.writeValue(taskImage1)
        dest.writeValue(taskImage2)
        dest.writeValue(taskImage3)
        dest.writeString(uAge)
        dest.writeString(uBirth)
        dest.writeString(uBirthday)
        dest.writeValue(uCity)
        dest.writeInt(uClick)
        dest.writeString(uCompany)
        dest.writeString(uCompanyAddress)
        dest.writeInt(uDownload)
        dest.writeValue(uEmail)
        dest.writeString(uFiles)
        dest.writeString(uId)
        dest.writeString(uImage)
        dest.writeString(uLocation)
        dest.writeString(uLoginId)
        dest.writeString(uName)
        dest.writeValue(uNation)
        dest.writeValue(uNickName)
        dest.writeValue(uOtherNum)
        dest.writeString(uPassword)
        dest.writeValue(uProvince)
        dest.writeValue(uSchool)
        dest.writeString(uSex)
        dest.writeValue(uSignaTure)
        dest.writeString(uTelephone)
        dest.writeValue(uVocational)
        dest.writeValue(updateTime)
        // The size goes first so the reader knows how many values follow. An empty list writes
        // just 0, and the reader then builds an empty list.
        dest.writeInt(userConsumers.size)
        userConsumers.forEach {
            dest.writeValue(it)
        }
        dest.writeInt(userProfessions.size)
        // The same flags are passed unchanged to each nested profession. The nested write adds no
        // count or tag of its own for the entry.
        userProfessions.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeValue(v_id)
        dest.writeInt(vip)
        dest.writeInt(vipLevel)
        dest.writeString(wechatAuth)
        dest.writeString(zbShareAuth)
        dest.writeString(zhaobiaopurse)
        dest.writeString(zhaobiaoshare)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfoX> {
            // Delegates to the Parcel constructor, so reading starts at the parcel's current
            // position and advances past every field of this record.
            override fun createFromParcel(parcel: Parcel): UserInfoX {
                return UserInfoX(parcel)
            }

            // Used when a Parcel reads an array of these objects. The slots start as null and are
            // filled afterward.
            override fun newArray(size: Int): Array<UserInfoX?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one place in the chooser list: an id, coordinates kept as strings, a display name, an
 * address and a selection flag that the activity toggles. It is Parcelable, with the parcel
 * constructor reading the fields in the same order writeToParcel writes them. Equality and hashing
 * cover all six fields, selection included.
 */
package com.cydabex.app.ui.map_choose

import android.os.Parcel
import android.os.Parcelable

/**
 * The activity passes the place name or POI title into city.
 */
class PositionItem(
    var id: String,
    var latitude: String,
    var longitude: String,
    var city: String,
    var address: String,
    var selected: Boolean = false
) : Parcelable {
    /**
     * Field order must match writeToParcel; a null string read back fails on !!, and selected
     * travels as byte 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionItem) return false

        if (id != other.id) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (city != other.city) return false
        if (address != other.address) return false
        // Two items that differ only in selection are unequal, and toggling selected changes
        // hashCode.
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PositionItem(id=$id, latitude=$latitude, longitude=$longitude, city=$city, address=$address, isSelect=$selected)"
    }

    /**
     * The companion object is named CREATOR, so it serves as the Parcelable creator that rebuilds
     * items from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PositionItem> {
        override fun createFromParcel(parcel: Parcel): PositionItem {
            return PositionItem(parcel)
        }

        override fun newArray(size: Int): Array<PositionItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries what CommonSingleActivity needs to host a fragment: toolbar visibility, title, argument
 * Bundle and fragment class. It is Parcelable so it can travel as an intent extra. writeToParcel
 * and createFromParcel must keep the same field order. Builder supplies defaults so unset fields
 * still give a complete config: toolbar shown, empty title, empty Bundle, ErrorFragment.
 */
package com.cydabex.app.ui.common_single

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cydabex.app.base.BaseFragment

/**
 * Description: 用于配置可用于配置[CommonSingleActivity]相关参数
 */
data class FragmentSingleConfig constructor(
    val isHideToolbar: Boolean,
    val title: String,
    val params: Bundle,
    val clazz: Class<out BaseFragment>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the Boolean as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isHideToolbar) 1 else 0)
        parcel.writeString(title)
        parcel.writeBundle(params)
        // The Class is written as a Serializable and cast back on read, which is why the
        // unchecked-cast warning is suppressed.
        parcel.writeSerializable(clazz)
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<FragmentSingleConfig> {
        override fun createFromParcel(parcel: Parcel): FragmentSingleConfig {
            // Reads int, string, bundle, class in write order; the non-null asserts throw if the
            // string or bundle comes back null.
            return FragmentSingleConfig(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readBundle()!!,
                parcel.readSerializable() as Class<out BaseFragment>,
            )
        }

        override fun newArray(size: Int): Array<FragmentSingleConfig?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {
        private var hideToolbar = false
        private var title = ""
        private var params = Bundle()

        private var fragmentClass: Class<out BaseFragment> = ErrorFragment::class.java

        fun setHideToolbar(hideToolbar: Boolean): Builder {
            this.hideToolbar = hideToolbar
            return this
        }

        fun setFragmentClass(clazz: Class<out BaseFragment>): Builder {
            this.fragmentClass = clazz
            return this
        }

        fun setParams(params: Bundle): Builder {
            this.params = params
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun build(): FragmentSingleConfig {
            return FragmentSingleConfig(
                hideToolbar, title, params, fragmentClass
            )
        }
    }

}

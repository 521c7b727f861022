/*
 * Holds one flag plus ad-related strings and integers that Android can pass between components as
 * a Parcel. writeToParcel writes the eleven fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so both must change together.
 */
package com.cyrenex.media.bean

import android.os.Parcel
import android.os.Parcelable

data class CommonDataBean(
    var openEarn : Boolean = false,
    var advChannel : String = "",
    var advSplash : String = "",
    var sortHint : String = "",
    var advResult : Int = 0,
    var advWater : Int = 0,
    var dialogValue : Int = 0,
    var videoValue : Int = 0,
    var goldSort : Int = 0,
    var earnStatus : Int = 0,
    var advStatus : String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonDataBean> = Creator()
    }

    class Creator : Parcelable.Creator<CommonDataBean> {
        override fun createFromParcel(parcel: Parcel): CommonDataBean {
            // Reads must follow the write order exactly, or values land in the wrong fields.
            return CommonDataBean(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommonDataBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (openEarn) 1 else 0)
        parcel.writeString(advChannel)
        parcel.writeString(advSplash)
        parcel.writeString(sortHint)
        parcel.writeInt(advResult)
        parcel.writeInt(advWater)
        parcel.writeInt(dialogValue)
        parcel.writeInt(videoValue)
        parcel.writeInt(goldSort)
        parcel.writeInt(earnStatus)
        parcel.writeString(advStatus)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * A Parcelable holder of flags and settings values, so it can be passed in Intents or Bundles.
 * writeToParcel and createFromParcel handle the same eleven fields in the same order, since a
 * Parcel has no field names.
 */
package com.ixvatia.library.model

import android.os.Parcel
import android.os.Parcelable

data class CommonDataBean(
    var openEarn: Boolean = false,
    var advChannel: String = "",
    var advSplash: String = "",
    var sortHint: String = "",
    var advResult: Int = 0,
    var advWater: Int = 0,
    var dialogValue: Int = 0,
    var videoValue: Int = 0,
    var goldSort: Int = 0,
    var earnStatus: Int = 0,
    var advStatus: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go in declaration order. Any added, removed or reordered field must change the reader
     * below in step, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Parcel is written with writeInt here, so true becomes 1 and false becomes 0.
            writeInt(if (openEarn) 1 else 0) // Boolean 类型需要转换为 Int
            writeString(advChannel)
            writeString(advSplash)
            writeString(sortHint)
            writeInt(advResult)
            writeInt(advWater)
            writeInt(dialogValue)
            writeInt(videoValue)
            writeInt(goldSort)
            writeInt(earnStatus)
            writeString(advStatus)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<CommonDataBean> {
        override fun createFromParcel(parcel: Parcel): CommonDataBean {
            // openEarn becomes true for any non-zero int, which matches the 1/0 written above.
            return CommonDataBean(
                openEarn = parcel.readInt() != 0, // 读取 Boolean
                advChannel = parcel.readString()!!,
                advSplash = parcel.readString()!!,
                sortHint = parcel.readString()!!,
                advResult = parcel.readInt(),
                advWater = parcel.readInt(),
                dialogValue = parcel.readInt(),
                videoValue = parcel.readInt(),
                goldSort = parcel.readInt(),
                earnStatus = parcel.readInt(),
                advStatus = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommonDataBean?> {
            return arrayOfNulls(size)
        }
    }
}

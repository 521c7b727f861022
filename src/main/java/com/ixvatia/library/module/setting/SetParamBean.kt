/*
 * Holds a logo id and four strings, and makes them Parcelable so they can be written to and
 * rebuilt from an Android Parcel.
 */
package com.ixvatia.library.module.setting

import android.os.Parcel
import android.os.Parcelable

data class SetParamBean(
    val logoId: Int,
    var version: String = "",
    var protocol: String = "",
    var privacy: String = "",
    var pagename: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SetParamBean> {
        override fun createFromParcel(parcel: Parcel): SetParamBean {
            // Reads the fields in the same order that writeToParcel writes them. The !! checks
            // cannot fail on parcels from writeToParcel, because it writes only the non-null
            // string properties.
            return SetParamBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SetParamBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: logoId, then version, protocol, privacy and
     * pagename, or the fields are read back into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(logoId)
        parcel.writeString(version)
        parcel.writeString(protocol)
        parcel.writeString(privacy)
        parcel.writeString(pagename)
    }
}

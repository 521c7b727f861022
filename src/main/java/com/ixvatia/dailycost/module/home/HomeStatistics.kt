/*
 * Carries income and expense totals for a home-screen period, along with its time range, labels
 * and position. It can be passed between Android components as a Parcelable by writing and reading
 * its fields in one fixed order.
 */
package com.ixvatia.dailycost.module.home

import android.os.Parcel
import android.os.Parcelable

data class HomeStatistics(
        val totalIn: Int,
        val totalOut: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or moving a field
     * on one side without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()) {
        startData = parcel.readLong()
        endData = parcel.readLong()
        // A null string read back here becomes the text "null", while title keeps the null.
        ch = parcel.readString().toString()
        title = parcel.readString()
        index = parcel.readInt()
        type = parcel.readInt()
        year = parcel.readInt()
    }

    /**
     * Only totalIn and totalOut are in the primary constructor, so equals, hashCode and copy
     * ignore every body property, such as startData or title.
     */
    constructor(totalIn: Int = 0, totalOut: Int = 0, startData: Long = 0, endData: Long = 0) : this(totalIn, totalOut) {
        this.startData = startData
        this.endData = endData
    }

    constructor(startData: Long = 0, endData: Long = 0) : this(0, 0) {
        this.startData = startData
        this.endData = endData
    }

    constructor(startData: Long = 0) : this(0, 0) {
        this.startData = startData
        this.endData = endData
    }

    var startData: Long = 0
    var endData: Long = 0
    var ch = " - "
    var title: String? = ""
    var index = 0
    var type: Int = 0
    var year: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalIn)
        parcel.writeInt(totalOut)
        parcel.writeLong(startData)
        parcel.writeLong(endData)
        parcel.writeString(ch)
        parcel.writeString(title)
        parcel.writeInt(index)
        parcel.writeInt(type)
        parcel.writeInt(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeStatistics> {
        override fun createFromParcel(parcel: Parcel): HomeStatistics {
            return HomeStatistics(parcel)
        }

        override fun newArray(size: Int): Array<HomeStatistics?> {
            return arrayOfNulls(size)
        }
    }

}

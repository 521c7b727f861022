/*
 * Parcelable holder for one or two string option lists with their chosen values and labels, a
 * title, content text and an optional input flag. writeToParcel and CREATOR.createFromParcel must
 * handle fields in exactly the same order and with the same types, because the parcel records no
 * field names. The nullable Boolean takes two ints: a presence flag, then the value only when
 * present. Adding or reordering a field means changing both methods together.
 */
package com.ixvatia.library.bean

import android.os.Parcel
import android.os.Parcelable

class PickerBean(val title: String?,
                 val listOne: java.util.ArrayList<String>?,
                 val one: String?,
                 val oneLabel: String?,
                 val listTwo: java.util.ArrayList<String>? = null,
                 val two: String? = "",
                 val twoLabel: String? = "",
                 val content: String? = "",
                 val needInput: Boolean? = false
) : Parcelable {

    /**
     * Order here is title, listOne, one, oneLabel, listTwo, two, twoLabel, content, needInput,
     * matching the constructor arguments read back below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(listOne)
        parcel.writeString(one)
        parcel.writeString(oneLabel)
        parcel.writeStringList(listTwo)
        parcel.writeString(two)
        parcel.writeString(twoLabel)
        parcel.writeString(content)
        // presence flag first, then the value itself
        if (needInput == null) {
            // For example, null writes just 0, true writes 1 then 1, and false writes 1 then 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needInput) 1 else 0)
        }

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickerBean> {
        override fun createFromParcel(parcel: Parcel): PickerBean {
            return PickerBean(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<PickerBean?> {
            return arrayOfNulls(size)
        }
    }
}

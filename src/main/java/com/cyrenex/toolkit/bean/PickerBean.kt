/*
 * Parcelable options for a one- or two-column picker. The second column and the input flag default
 * to null, empty or false.
 */
package com.cyrenex.toolkit.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class PickerBean(
    val title: String?,
    val listOne: ArrayList<String>?,
    val one: String?,
    val oneLabel: String?,
    val listTwo: ArrayList<String>? = null,
    val two: String? = "",
    val twoLabel: String? = "",
    val content: String? = "",
    val needInput : Boolean? = false

) : Parcelable

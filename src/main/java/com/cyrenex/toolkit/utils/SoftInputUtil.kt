/*
 * Gives an EditText focus and asks the input method to show the keyboard for it.
 */
package com.cyrenex.toolkit.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * The soft keyboard.
 */
object SoftInputUtil {

    /** Focuses editText and opens the keyboard for it. */
    @JvmStatic
    fun showSoftInput(activity: Activity, editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        // The input method shows the keyboard only for a view that has focus, so focus comes
        // first.
        editText.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a weaker request that the system may decline.
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}

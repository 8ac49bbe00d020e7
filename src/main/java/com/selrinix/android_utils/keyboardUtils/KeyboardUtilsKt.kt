/*
 * Hides the soft keyboard for whichever view in the activity holds focus, and does nothing when no
 * view does.
 */
package com.selrinix.android_utils.keyboardUtils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    // Any exception from the system service is swallowed.
    try {
        this.currentFocus?.let {
            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    } catch (@Suppress("unused") e: Exception) { }
}

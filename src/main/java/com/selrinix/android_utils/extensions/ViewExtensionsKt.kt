package com.selrinix.android_utils.extensions

import android.view.View

/**
 * Posts the action to the view's message queue; a null view posts nothing. No file declared it:
 * written from its one caller (the account web view's client, whose web view may be gone).
 */
fun View?.postSafely(action: () -> Unit) {
    this?.post(action)
}

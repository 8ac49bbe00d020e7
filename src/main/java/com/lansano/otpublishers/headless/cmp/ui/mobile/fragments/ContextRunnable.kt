/*
 * Runs one of two context calls chosen by action: j.g with the context and null for 0, or
 * SessionHelper.a for any other value.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.Context
import com.lansano.otpublishers.headless.cmp.j
import com.optimove.android.optimobile.SessionHelper

class ContextRunnable(
    val context: Context,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> j.g(context, null)
            else -> SessionHelper.a(context)
        }
    }
}

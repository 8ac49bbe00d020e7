package de.valvidex.core.util

import android.util.Log

/** The identity SDK's log (R8's `w`, written from its callers): `h` logs a debug message. */
object w {
    private const val TAG = "valvidex"

    @JvmStatic
    fun h(message: String) {
        Log.d(TAG, message)
    }
}

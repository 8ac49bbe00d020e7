package com.raltefen.kds.ui.models

import android.util.Log

/**
 * The logger [Logger2] starts with: writes each message to the Android log under its tag.
 */
class DefaultLogger : Logger2 {

    override fun write(tag: String, message: String) {
        Log.d(tag, message)
    }
}

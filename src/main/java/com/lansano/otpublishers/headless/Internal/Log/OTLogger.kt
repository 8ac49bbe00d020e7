package com.lansano.otpublishers.headless.Internal.Log

import android.util.Log

/**
 * The consent SDK's logger: writes to the Android log at the priority given (Log.DEBUG, Log.ERROR, ...).
 * [a] and [log] take the priority; [f] and [logFailure] write errors under a tag; [b] writes an error
 * under the SDK's own tag.
 */
object OTLogger {

    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }

    /** The two-argument form NullValueLogger calls: an error under the tag, as [f]. */
    @JvmStatic
    fun log(tag: String, message: String) {
        log(Log.ERROR, tag, message)
    }

    @JvmStatic
    fun a(priority: Int, tag: String, message: String) {
        log(priority, tag, message)
    }

    @JvmStatic
    fun b(message: String) {
        log(Log.ERROR, "OneTrust", message)
    }

    @JvmStatic
    fun f(tag: String, message: String) {
        log(Log.ERROR, tag, message)
    }

    @JvmStatic
    fun logFailure(tag: String, message: String) {
        log(Log.ERROR, tag, message)
    }
}

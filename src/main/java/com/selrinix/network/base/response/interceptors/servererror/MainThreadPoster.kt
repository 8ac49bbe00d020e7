package com.selrinix.network.base.response.interceptors.servererror

import android.os.Handler
import android.os.Looper

/** Production [MainThreadPosterContract] backed by an Android [Handler] attached to the main looper. */
class MainThreadPoster : MainThreadPosterContract {
    private val handler = Handler(Looper.getMainLooper())
    override fun post(block: () -> Unit) {
        // Runs the block later on the main thread, never inline, even when called from it.
        handler.post { block() }
    }
}

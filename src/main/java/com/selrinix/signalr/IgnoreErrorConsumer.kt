package com.selrinix.signalr

import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared singleton, since it holds no state.
 */
object IgnoreErrorConsumer : Consumer<Throwable> {
    // Errors of the reconnect timer are ignored
    override fun accept(p: Throwable) {
    }
}

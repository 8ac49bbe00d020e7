/*
 * Sends log writes through one shared delegate that can be replaced.
 */
package com.raltefen.kds.ui.models

interface Logger2 {

    fun write(tag: String, message: String)

    companion object {
        // Volatile, so a delegate replaced on one thread is seen by log calls on other threads.
        @Volatile
        var delegate: Logger2 = DefaultLogger()

        fun log(tag: String, message: String) {
            // Failures of the delegate are swallowed.
            runCatching { delegate.write(tag, message) }
        }
    }
}

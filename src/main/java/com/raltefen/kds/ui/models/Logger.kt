package com.raltefen.kds.ui.models

/**
 * The design system's log sink. Components log through [Logger.log]; the app picks the sink by
 * setting [KdsConfig.delegate] at start.
 */
interface Logger {

    fun log(tag: String, message: String)

    companion object {
        fun log(tag: String, message: String) {
            // Nothing is logged until the app has set a delegate; failures of the delegate are
            // swallowed, as Logger2 does.
            runCatching { KdsConfig.delegate?.log(tag, message) }
        }
    }
}

package com.raltefen.kds.ui.models

/**
 * Design-system settings the app sets at start: the [Logger] that components write to.
 */
object KdsConfig {

    // Volatile, so the delegate set by the application is visible to all threads.
    @Volatile
    @JvmStatic
    var delegate: Logger? = null
}

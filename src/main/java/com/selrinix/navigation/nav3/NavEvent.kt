package com.selrinix.navigation.nav3

/**
 * Navigation requests that the back stack cannot handle itself and passes to a collector.
 */
sealed interface NavEvent {
    data object Exit : NavEvent
    data object NavigateUp : NavEvent

    /** Requests opening the given [url]. */
    data class OpenUrl(val url: String) : NavEvent

    /** Requests that the user logs in. */
    data object RequireLogin : NavEvent
}

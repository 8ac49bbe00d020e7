package com.selrinix.navigation.nav3

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Backing state for a Navigation 3 back stack that centralizes push, replace-stack, and exit
 * signals.
 *
 * Events are conflated, so only the latest pending navigation event is kept.
 */
class NavBackStack {
    val entries = mutableStateListOf<NavEntryMarker>()
    val transitionActive = mutableStateOf(false)

    /** Whether the host can navigate up, as the host's screen reports it (SetCanNavigateUpCommand). */
    val canNavigateUp = mutableStateOf(false)

    /**
     * Conflated: an unread event is replaced by the next one, and trySend never fails for lack of
     * room.
     */
    private val eventChannel = Channel<NavEvent>(Channel.CONFLATED)
    val events: Flow<NavEvent> = eventChannel.receiveAsFlow()

    /**
     * Appends on top; no duplicate check, so the same entry can be pushed twice.
     */
    fun navigate(entry: NavEntryMarker) {
        entries.add(entry)
    }

    /**
     * Clears before adding so the given entry becomes the only one on the stack.
     */
    fun navigateToRoot(entry: NavEntryMarker) {
        entries.clear()
        entries.add(entry)
    }

    fun exit() {
        eventChannel.trySend(NavEvent.Exit)
    }

    fun hasMultipleEntries(): Boolean = entries.size > 1

    /**
     * An active transition counts as poppable even with a single entry.
     */
    fun canPop(): Boolean = hasMultipleEntries() || transitionActive.value

    /**
     * With one or zero entries nothing is removed; the request is handed to whoever collects
     * events instead.
     */
    fun navigateUp() {
        if (hasMultipleEntries()) {
            entries.removeLast()
        } else {
            eventChannel.trySend(NavEvent.NavigateUp)
        }
    }

    fun openUrl(url: String) {
        eventChannel.trySend(NavEvent.OpenUrl(url))
    }

    fun requireLogin() {
        eventChannel.trySend(NavEvent.RequireLogin)
    }
}

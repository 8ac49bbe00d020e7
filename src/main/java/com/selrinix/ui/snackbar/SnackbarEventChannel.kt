/*
 * Hands snackbar events to a flow, with each event received once. The conflated channel keeps only
 * the latest unread event, so send never suspends.
 */
package com.selrinix.ui.snackbar

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SnackbarEventChannel {
    private val events = Channel<SnackbarEvent>(Channel.CONFLATED)
    val eventFlow: Flow<SnackbarEvent> = events.receiveAsFlow()

    suspend fun send(event: SnackbarEvent) {
        events.send(event)
    }
}

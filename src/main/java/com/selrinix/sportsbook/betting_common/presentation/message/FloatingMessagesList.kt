package com.selrinix.sportsbook.betting_common.presentation.message

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable that renders a vertical list of active floating messages.
 *
 * @param messages The state holding the active [FloatingMessage]s to display.
 * @param onDismiss Callback invoked when a message should be removed from the state.
 * @param modifier Modifier for the list container.
 *
 * @see FloatingMessagesState
 */
@Composable
fun FloatingMessagesList(
    messages: FloatingMessagesState,
    onDismiss: (messageId: String) -> Unit,
    modifier: Modifier,
) {
    // Items are keyed by message id, so replacing a message with the same id updates its row in
    // place instead of creating a new one, and its state is kept.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        reverseLayout = false,
    ) {
        items(
            items = messages.items,
            key = { it.id },
        ) { message ->
            SingleFloatingMessage(
                message = message,
                onDismiss = { onDismiss(message.id) },
            )
        }
    }
}

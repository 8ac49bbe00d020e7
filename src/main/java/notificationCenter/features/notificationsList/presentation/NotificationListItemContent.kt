/*
 * Holds a screen state and a dispatch function and, inside a lazy list item, draws the
 * notification feed from that state, routing the feed's events straight to dispatch.
 */
package notificationCenter.features.notificationsList.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Renders the notification feed as a list item.
 */
class NotificationListItemContent(
    val state: NotificationScreenState,
    val dispatch: (Any?) -> Unit
) {

    @Composable
    fun LazyItemScope.content() {
        NotificationFeedContent(
            modifier = b(),
            onEvent = dispatch,
            state = state
        )
    }
}

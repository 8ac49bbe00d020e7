package social.feed.presentation.components.socialFilters

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the lista feilor la poziția 0 (prima pilulă).
 */
suspend fun scrollToStart(listState: LazyListState) {
    // Both arguments are zero, so the list goes to the first pill with no offset past its leading
    // edge.
    listState.scrollToItem(0, 0)
}

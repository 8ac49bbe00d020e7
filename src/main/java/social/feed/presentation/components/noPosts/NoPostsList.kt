/*
 * Fills the screen with the base surface colour and shows the no-posts placeholder as a lazy list.
 * The list items come from noPostsListContent, built from the placeholder state and both
 * callbacks. The caller's LazyListState keeps the scroll position.
 */
package social.feed.presentation.components.noPosts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.feed.presentation.FeedUiState.FeedPlaceholderState

@Composable
internal fun NoPostsListScreen(
    state: FeedPlaceholderState,
    listState: LazyListState,
    onSwitchToPublic: () -> Unit,
    onRefresh: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(KdsTheme.colorScheme.surfaces().base),
        contentAlignment = Alignment.Center
    ) {
        // Keyed on the state and both callbacks, the item builder is made again only when one of
        // them changes. A new lambda instance from the caller therefore rebuilds it too.
        val listContent = remember(state, onRefresh, onSwitchToPublic) {
            noPostsListContent(state, onRefresh, onSwitchToPublic)
        }
        LazyColumn(
            state = listState,
            content = listContent
        )
    }
}

/*
 * Lays out the followers tab as a paged lazy column. FollowersList owns the list state, clears
 * keyboard focus when a scroll starts or the list is tapped, requests more items while
 * hasNextItems is true, and composes one FollowerListItem per follower; FollowersErrorContent
 * shows an error card with a click handler built from the callback and tab item.
 */
package social.ui.components.followers

import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.contextmenu.internal.c
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.scroll.lazyListLoadMoreHandler
import social.followers.FollowersEvent
import social.followers.presentation.models.FollowersTabUiModel
import social.followers.presentation.models.FollowerTabItem
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard
import social.ui.helpers.clearFocusOnTap

@Composable
internal fun FollowersErrorContent(
    errorCard: SocialError,
    item: FollowerTabItem,
    onEvent: (FollowersEvent) -> Unit,
) {
    // The click handler is remembered keyed on onEvent and item, so it is rebuilt only when one of
    // them changes.
    renderErrorCard(
        errorCard,
        onClick = remember(onEvent, item) { c(onEvent, item, 23) },
    )
}

@Composable
internal fun FollowersList(
    followersTabUiModel: FollowersTabUiModel,
    modifier: Modifier = Modifier,
    onEvent: (FollowersEvent) -> Unit,
) {
    val followerListState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    // Remembered once per FollowersList and passed to every row, so all rows share this one flag.
    val selectedState = remember { mutableStateOf(false) }

    LaunchedEffect(followerListState) {
        // snapshotFlow emits only when isScrollInProgress changes, so focus is cleared once as
        // each scroll starts, not on every frame.
        snapshotFlow { followerListState.isScrollInProgress }.collect { isScrolling ->
            if (isScrolling) focusManager.clearFocus()
        }
    }

    followerListState.lazyListLoadMoreHandler(
        hasNextPage = followersTabUiModel.hasNextItems,
        loadMore = remember(onEvent, followersTabUiModel) { b_2(onEvent, followersTabUiModel, 26) },
    )

    LazyColumn(
        modifier = modifier.clearFocusOnTap(focusManager),
        state = followerListState,
        contentPadding = PaddingValues(
            bottom = KdsTheme.semanticsLocal.bottomSpacing,
        ),
    ) {
        // A fresh FollowerListItem is built for each row on every composition and invoked directly
        // with this LazyItemScope and the row index.
        items(followersTabUiModel.followers.size) { index ->
            FollowerListItem(
                followers = followersTabUiModel.followers,
                tabUiModel = followersTabUiModel,
                onEvent = onEvent,
                selectedState = selectedState,
            ).invoke(this, index)
        }
    }
}

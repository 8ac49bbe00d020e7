/*
 * Shows the follow requests as a lazy column inside a surface that fills its space and takes its
 * color, rounded corners and border from the theme. One list state is shared by the column and the
 * load-more handler. The handler gets state.hasNextItems and a callback that sends LoadMoreEvent.
 * The rows themselves come from FollowRequestsListContent.
 */
package social.ui.components.followRequests

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.scroll.lazyListLoadMoreHandler
import social.followrequests.FollowRequestsState

@Composable
fun FollowRequestsList(
    state: FollowRequestsState,
    modifier: Modifier = Modifier,
    onEvent: (SocialEvent.AccountOutsideEvent.FollowRequestsEvent) -> Unit
) {
    // This same object must also go to the LazyColumn below, because the handler only sees the
    // scrolling of the list state it is given.
    val listState = rememberLazyListState()

    listState.lazyListLoadMoreHandler(
        hasMoreItems = state.hasNextItems,
        onLoadMore = { onEvent(SocialEvent.AccountOutsideEvent.FollowRequestsEvent.LoadMoreEvent) }
    )

    Surface(
        modifier = modifier.fillMaxSize(),
        color = KdsTheme.colors.containerColors().listContainer.background.color,
        shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius),
        border = BorderStroke(
            width = KdsTheme.dimensions.borderWidth,
            color = KdsTheme.colors.strokeColors().listBorder.color
        )
    ) {
        // A new content object is built on each recomposition, so the column always reads the
        // current state.
        LazyColumn(
            state = listState,
            content = FollowRequestsListContent(state, onEvent)
        )
    }
}

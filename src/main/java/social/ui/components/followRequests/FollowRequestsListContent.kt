/*
 * Supplies the lazy column's rows in a fixed order: one row per request, then a loader row while
 * more requests load, then an error row when an error card is set. Both extra rows can appear
 * together.
 */
package social.ui.components.followRequests

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import social.followrequests.FollowRequestsState

class FollowRequestsListContent(
    val state: FollowRequestsState,
    val onEvent: (SocialEvent.AccountOutsideEvent.FollowRequestsEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Request ids must be unique and must differ from "Loader" and "Error", because Compose
        // rejects duplicate keys within one list.
        scope.items(
            items = state.followRequests,
            key = { it.id },
            itemContent = { FollowRequestItem(requestProfile = it, onEvent = onEvent) }
        )

        if (state.isLoadingMoreRequests)
            scope.item(key = "Loader", content = { FollowRequestsLoader() })

        if (state.errorCard != null)
            scope.item(key = "Error", content = { FollowRequestErrorView(state, onEvent) })
    }
}

/*
 * Collects small callbacks for chat, scrolling, listing, feed and post screens, which share no
 * state. Each passes a result or event on to the object it extends or is given: a sent message is
 * settled and the user refreshed, a scroll frame may cancel its animation, listing events become
 * toasts or actions, a chosen filter becomes a feed action, and new items replace a post's
 * highlights.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.network.models.ChannelEvent
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import android.content.Context
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.n0
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import arena.presentation.screens.listing.ListingActions
import arena.presentation.screens.listing.ListingEvent
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import social.config.domain.models.feedConfig.FilterConfigModel
import social.core.presentation.analytics.AnalyticsUserType
import social.feed.presentation.FeedViewModel
import social.feed.presentation.FeedAction
import social.feed.presentation.FeedState
import social.feed.presentation.components.socialFilters.SocialFiltersState
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.highlights.HighlightsUiModel
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.singlePost.presentation.SinglePostState
import kotlin.math.abs

/**
 * The sent message is settled as IDLE with the server payload before the user data is refreshed.
 */
internal fun ChatChannelImpl.executeMessageSendLambda(request: MessageRequest, messageId: String, response: ChannelEvent){
    updateMessageStatus(request, LoadingStatus.IDLE, messageId, response.payload)
    userProvider.refresh()
}

internal fun ContentInViewNode.onScrollAnimationFrame(animationJob: Job, scrollScope: n0, delta: Float) {
    // The sign follows q, so delta is flipped whenever q is false.
    val multiplier = if (q) 1.0f else -1.0f
    val adjustedDelta = multiplier * delta
    // Multiplying back restores delta's sign. For example, with q false and delta 10, -10 goes
    // inward; an inner result of -4 gives consumed 4, which is below 10 and cancels the job.
    val consumed = p.g(p.e(scrollScope.b(p.e(p.h(adjustedDelta))))) * multiplier
    // Stop the animation once a frame's delta is no longer fully consumed
    if (abs(consumed) < abs(delta)) {
        animationJob.cancel(
            CancellationException(
                "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                null
            )
        )
    }
}

/**
 * The when covers all three event kinds: Error shows an error toast with the given message, and
 * the others call the matching action.
 */
internal fun onListingEvent(context: Context, errorMessage: String, actions: ListingActions, event: ListingEvent): Unit =
    when (event) {
        ListingEvent.Error -> ToastPresenter.show(context, ToastInfo(errorMessage, ToastType.ERROR, 1, 48, 16))
        is ListingEvent.ItemSelected -> actions.onItemSelected(event.item)
        is ListingEvent.Dismiss -> actions.onDismiss()
    }

internal fun FeedViewModel.onFilterSelected(filtersState: MutableState<*>, feedState: State<*>, filter: FilterConfigModel) {
    // filtersState must hold a SocialFiltersState or the cast throws; filterGroup is the first
    // group listing the filter, or null when none does.
    val filterGroup = (filtersState.value as SocialFiltersState).filters
        .filterIsInstance<FilterConfigModel.Group>()
        .firstOrNull { filter in it.filters }
    // A feed state that is not Loaded gives null here, so the user type falls back to UNKNOWN.
    val loadedState = (feedState.value as FeedState) as? FeedState.Loaded
    val userType = loadedState?.profile?.analyticsUserType ?: AnalyticsUserType.UNKNOWN
    onAction(FeedAction.FilterSelected(filter, filterGroup, userType))
}

internal fun SinglePostState.updateHighlights(
    loadedState: SinglePostState.Loaded,
    feedItem: FeedItem,
    items: ArrayList<*>
): SinglePostState.Loaded {
    // feedItem must be a HighlightsPostUiModel or the cast throws; the result copies loadedState
    // with that post's highlights rebuilt from its old highlights and items.
    val post = feedItem as HighlightsPostUiModel
    return loadedState.copy(post = post.copy(highlights = HighlightsUiModel.withItems(post.highlights, items)))
}

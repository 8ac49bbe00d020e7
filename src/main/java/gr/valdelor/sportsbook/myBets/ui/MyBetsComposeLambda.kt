/*
 * Adapts UI callbacks for the My Bets feed. One helper turns a three-argument event click into a
 * BetsAction.EventClicked passed to a single action callback. The other appends a lazy-list item
 * that shows the end-of-feed card, and a click on that card reports Unit to a generic callback.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import social.ui.components.common.cards.FeedEndCard

/**
 * Forwards an event click (position, event id, sport id) as a bets action.
 */
internal fun eventClickAction(callback: (BetsAction) -> Unit): (Int, String, String) -> Unit =
    { position, eventId, sportId -> callback(BetsAction.EventClicked(position, eventId, sportId)) }

/**
 * Adds the "no more posts" card at the end of the feed.
 */
internal fun LazyListScope.feedNoMorePostsItem(callback: (Any) -> Unit) {
    item {
        // The background comes before the padding, so it also fills the horizontal padding area.
        val modifier = Modifier
            .testTag("feed-no-more-posts")
            .fillMaxWidth()
            .background(KdsTheme.colorScheme.background.primary)
            .padding(horizontal = KdsTheme.spacing.large)
        val title = stringResource(R.string.social___feed_end_no_more_posts)
        val description = stringResource(R.string.social___feed_end_description_no_more_posts)
        // Keyed on callback, so the same click lambda survives recompositions. A new one is built
        // only when the caller passes a different callback.
        val onClick = remember(callback) { { callback(Unit) } }
        FeedEndCard(
            modifier = modifier,
            title = title,
            description = description,
            onClick = onClick,
        )
    }
}

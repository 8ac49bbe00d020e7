/*
 * Turns one-argument callbacks into typed events. Each instance holds a fixed [kind] and a
 * callback. Each call casts the argument to the type that kind expects, wraps it or a value taken
 * from it in an event, and hands that to the callback. An argument of another type throws
 * ClassCastException. Every kind except 11 asserts that the callback is non-null. Kinds above 12
 * and negative kinds fall through to the sportsbook details terms toggle.
 */
package renlaFen.presentation

import androidx.compose.ui.layout.LayoutCoordinates
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayBottomBarItemType
import com.selrinix.ui.compose.SpanOutput
import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SeriCampaigns
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SeriCampaignsResult
import elreLio.presentation.viewmodel.RewardsAction
import social.feed.presentation.FeedAction2
import social.feed.presentation.models.PrivacyAcknowledgedClickableTextType
import social.leaderboard.LeaderboardEvent
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.singlePost.presentation.SinglePostEvent
import tournaments.casino.presentation.screens.details.TournamentDetailsEvent
import tournaments.sportsbook.presentation.screens.details.DetailsAction

// Wraps the received value into the event chosen by [kind] and passes it to [callback].
class ActionRouter(
    val kind: Int,
    val callback: ((Any?) -> Unit)?,
) : Function1<Any?, Any?> {
    /**
     * The result is always Unit, because the callback returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> callback!!(CardEvent.FinalizeCardEvent(p1 as Long))
        1 -> callback!!(GamePlayEvent.BottomBarItemClicked(p1 as GamePlayBottomBarItemType))
        // Only the span's text is sent, and the event marks it as coming from text.
        2 -> callback!!(BetCopilotEvent.OnEventLinkClick((p1 as SpanOutput).text, fromText = true))
        // The link annotation is only type-checked, and the event carries none of its data.
        3 -> { p1 as androidx.compose.ui.text.LinkAnnotation; callback!!(BetCopilotEvent.OnTermsLinkClicked) }
        // Half of the width packed in the upper 32 bits of the size
        4 -> callback!!((p1 as LayoutCoordinates).size.width / 2)
        5 -> callback!!(SeriCampaignsResult(p1 as SeriCampaigns))
        6 -> callback!!(RewardsAction.OnCategoryClick(p1 as OfferCategoryModel))
        7 -> callback!!(RewardsAction.OnProviderClick(p1 as OfferProviderModel))
        // Span text with no entry in the map becomes UNKNOWN instead of failing.
        8 -> callback!!(FeedAction2.OnAwarenessDialogTextClicked(PrivacyAcknowledgedClickableTextType.map[(p1 as SpanOutput).text] ?: PrivacyAcknowledgedClickableTextType.UNKNOWN))
        9 -> {
            val item = p1 as LeaderboardRankItemUiModel
            // The event gets three fields of the rank item, not the item itself.
            callback!!(LeaderboardEvent.OnRecordClicked(item.profileId, item.analyticsType, item.rank))
        }
        10 -> callback!!(SinglePostEvent.OnCommentChange(p1 as String))
        11 -> {
            val flag = p1 as Boolean
            // This is the only kind that accepts a null callback; with no callback set, the flag
            // is dropped.
            callback?.invoke(flag)
            Unit
        }
        12 -> callback!!(TournamentDetailsEvent.OnTermsExpandCollapseChanged(p1 as Boolean))
        else -> callback!!(DetailsAction.OnTermsExpandCollapseChanged(p1 as Boolean))
    }
}

/*
 * Lists the actions a reaction modal can receive: closing, opening a profile, loading more,
 * following and refreshing.
 */
package social.core.presentation.delegates.reaction

import com.selrinix.mvi.MviState
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.analytics.AnalyticsUserType
import social.profile.presentation.models.RelationshipButtonType

sealed class ReactionIntent : MviState {
    data class OnCloseModal(val analyticsPageType: AnalyticsPageType) : ReactionIntent()
    data class OnProfileClick(
        val profileId: Long,
        val analyticsPageType: AnalyticsPageType,
        val userType: AnalyticsUserType,
    ) : ReactionIntent()
    /**
     * Carries no data, so every load-more request is the same object.
     */
    data object OnLoadMoreReactions : ReactionIntent()
    /**
     * Holds both the reactionId and the profileId, plus the RelationshipButtonType it was raised
     * for.
     */
    data class OnFollowButtonClick(
        val reactionId: Long,
        val profileId: Long,
        val type: RelationshipButtonType,
        val analyticsPageType: AnalyticsPageType,
        val userType: AnalyticsUserType,
    ) : ReactionIntent()

    /**
     * Unlike the close, profile and follow intents, Refresh carries no analytics page type.
     */
    data object Refresh : ReactionIntent()
}

/*
 * A no-argument callback that chooses one of five actions by an integer tag and casts its stored
 * target and argument to the types that action needs, so a tag paired with the wrong objects
 * throws ClassCastException. Tag 0 updates a ConfirmButtonState from a relationship status, 1 and
 * 2 emit post and reaction events, 3 forwards a message, and any other tag tracks a report close
 * and drops the last selected bet.
 */
package social.ui.components.followRequests

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import app.compose.holders.AnalyticsTracker
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.delegates.reaction.ReactionIntent
import social.core.presentation.models.posts.PostUiModel
import social.profile.domain.models.RelationshipStatus
import social.ui.components.posts.common.PostsEvent
import bet.action.BetSlipState
import bet.action.ListEntries
import bet.action.Report

internal class DispatchLambda(
    private val target: Any,
    private val argument: Any,
    private val tag: Int,
) : () -> Unit {
  override fun invoke(): Unit = when (tag) {
    0 -> with (target as ConfirmButtonState) {
      val model = argument as RelationshipStatus; val post = isRequestSent
      // A followable status collapses the button, clears confirming and sent flags and increments
      // followerCount; otherwise only the sent flag is set.
      if (model.isFollowable) { isConfirming.value = false; post.value = false; isExpanded.value = false; followerCount.value++ } else post.value = true
    }
    1 -> with (target as (PostsEvent) -> Unit) {
      val model = argument as PostUiModel; val config = model.configuration; val bet = model.betsModel
      invoke(PostsEvent.CopyBetslipButtonClicked(config.postId, bet.betslipId, bet.postType, config.betType, bet.analyticsUserType, config.type))
    }
    2 -> with (target as (ReactionIntent) -> Unit) { val page = argument as AnalyticsPageType; invoke(ReactionIntent.OnCloseModal(page)) }
    // With a null handler this does nothing.
    3 -> with (target as ((Message2) -> Unit)?) { val report = argument as Message2; this?.invoke(report) }
    else -> with (target as AnalyticsTracker) {
      val report = argument as ListEntries; trackMessage(AnalyticEventType.CloseReportMessageClick, (report as Report).message.id)
      // Writes a new list rather than mutating in place so observers of selectedBets see the
      // change.
      val bets = BetSlipState.selectedBets; bets.value = bets.value.toMutableList().also { it.removeAt(it.lastIndex) }
    }
  }
}

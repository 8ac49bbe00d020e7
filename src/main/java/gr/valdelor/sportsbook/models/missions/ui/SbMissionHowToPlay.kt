/*
 * Holds the content of a mission's how-to-play section as one immutable value.
 */
package gr.valdelor.sportsbook.models.missions.ui

import com.selrinix.rewards.common.models.FormattedString
import common.models.rewards.presentation.sbEvents.OfferRuleUiModel

/**
 * Every property has a default, so SbMissionHowToPlay() gives an empty instance and callers set
 * only the fields they have.
 */
data class SbMissionHowToPlay(
    val stakeAmountFormatted: FormattedString = FormattedString(),
    val participatingEvents: List<ParticipatingEvent> = emptyList(),
    val feedbackMessages: FeedbackMessages = FeedbackMessages(),
    val rules: List<OfferRuleUiModel> = emptyList(),
    val plainHtml: String = "",
    val showPlainHtml: Boolean = false,
)

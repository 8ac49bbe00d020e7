/*
 * Turns the copilot screen's input events into AnalyticsEvent objects through a single stateless
 * map call. Focus, typing-start and submit events share one "Chat" tracker and differ only in
 * label, and feedback goes to a "Thumbs" tracker. A trending-prompt tap builds a tracker, then
 * runs TrendingPromptAnalyticsExtension on it before taking its model. Add-to-bet-slip events
 * branch on their selection source: single, bet-builder and smart-pick picks build a betting
 * activity event, while acca picks build a popular-accas event.
 */
package gr.valdelor.sportsbook.betcopilot.ui.analytics

import casino.viewholders.LambdaDispatcher
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.acca.analytics.PopularAccasAnalytics
import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betcopilot.ui.SelectionSource
import gr.valdelor.sportsbook.enums.AnalyticsPageType

class BetCopilotAnalyticsEventMapper {

    /**
     * The when is used as an expression with no else, so it compiles only while every InputEvent
     * case it must cover has a branch, and adding an input event type means adding a branch here.
     */
    fun map(
        uiEvent: BetCopilotEvent.InputEvent,
    ): AnalyticsEvent = when (uiEvent) {
        // These three cases are objects compared by equality, so they can share one branch. The
        // inner when then picks the label, and its else can't be reached because the outer branch
        // admits only these three.
        BetCopilotEvent.InputEvent.InputTypingStarted,
        BetCopilotEvent.InputEvent.InputSubmitted,
        BetCopilotEvent.InputEvent.InputFieldFocused,
        -> AnalyticsTrackerBuilder.buildAnalyticsTracker(
            null,
            dispatchers = LambdaDispatcher(
                category = "Chat",
                order = 2,
                label = when (uiEvent) {
                    BetCopilotEvent.InputEvent.InputFieldFocused -> "Chat Box Click"
                    BetCopilotEvent.InputEvent.InputTypingStarted -> "Input Start"
                    BetCopilotEvent.InputEvent.InputSubmitted -> "Input Submitted"
                    else -> error("all events should be mapped")
                },
                pageType = AnalyticsPageType.COPILOT.fragmentName,
            ),
        ).model

        is BetCopilotEvent.InputEvent.FeedbackSubmitted -> AnalyticsTrackerBuilder.buildAnalyticsTracker(
            null,
            dispatchers = LambdaDispatcher(
                category = "Thumbs",
                order = 2,
                label = if (uiEvent.rating == FeedbackRating.POSITIVE) "like" else "dislike",
                pageType = AnalyticsPageType.COPILOT.fragmentName,
            ),
        ).model

        is BetCopilotEvent.InputEvent.TrendingPromptClicked -> AnalyticsTrackerBuilder.buildAnalyticsTracker(
            null,
            dispatchers = LambdaDispatcher(
                category = "Trending Prompts Clicked",
                order = 2,
                label = uiEvent.prompt,
                pageType = AnalyticsPageType.COPILOT.fragmentName,
            ),
        ).apply { TrendingPromptAnalyticsExtension(uiEvent.position).invoke(this) }
            .model

        is BetCopilotEvent.InputEvent.AddToBetSlip -> {

            // Binding the source to a val lets each is-branch smart-cast it and read that
            // subtype's fields.
            when (val selectionSource = uiEvent.selectionSource) {
                is SelectionSource.SimpleSelection -> {
                    // A selection id of 0 is treated as absent and sent as null, while 4821 would
                    // be sent as "4821". Competition joins region and league, for example "England
                    // - Premier League".
                    BettingActivityEvent.builder.create(
                        eventBetType = "CoPilot",
                        sportName = selectionSource.sportType,
                        eventName = selectionSource.selection.eventName,
                        eventLineSpread =
                            selectionSource.selection.marketName,
                        selection = selectionSource.selection.fullName,
                        fragmentName = AnalyticsPageType.COPILOT.fragmentName,
                        eventLocation = "CoPilot",
                        competition =
                            "${selectionSource.regionName} - ${selectionSource.leagueName}",
                        type = selectionSource.leagueName,
                        selectionId = selectionSource.selection.selectionId.takeIf { it != 0L }
                            ?.toString(),
                        isBetBuilder = false,
                    )
                }

                is SelectionSource.BetBuilder -> {
                    // A bet builder has several legs, so the line spread joins every detail's
                    // market name with a comma, giving "Match Result, Both Teams To Score". The
                    // selection name and id are null when betBuilderData is null.
                    BettingActivityEvent.builder.create(
                        eventBetType = "CoPilot",
                        sportName = selectionSource.betBuilder.sportType,
                        eventName = selectionSource.betBuilder.eventName,
                        eventLineSpread = selectionSource.betBuilder.details.joinToString(", ", transform = BetDetailUiModel::marketName),
                        selection = selectionSource.betBuilder.selectionUiData.betBuilderData?.name,
                        fragmentName = AnalyticsPageType.COPILOT.fragmentName,
                        eventLocation = "CoPilot",
                        competition = "${selectionSource.betBuilder.zoneName} - ${selectionSource.betBuilder.leagueName}",
                        type = selectionSource.betBuilder.leagueName,
                        eventId = selectionSource.betBuilder.eventId,
                        selectionId = selectionSource.betBuilder.selectionUiData.betBuilderData?.id,
                        isBetBuilder = true,
                        leagueId = selectionSource.betBuilder.leagueId,
                    )
                }

                is SelectionSource.AccaSelection -> {
                    // Acca events come prebuilt from PopularAccasAnalytics with the card position,
                    // and apply then adds the isBetBuilder flag to that same event's properties
                    // before it is returned.
                    PopularAccasAnalytics.getPartialAddToBetSlipEvent(
                        selectionSource.cardPosition,
                        selectionSource.acca,
                        selectionSource.accaSelection,
                        AnalyticsPageType.COPILOT,
                    ).apply {
                        properties["isBetBuilder"] = "no"
                    }
                }

                is SelectionSource.AccaAddAll -> {
                    // Adding the whole acca uses the total event instead, with the same
                    // isBetBuilder flag of "no".
                    PopularAccasAnalytics.getTotalAddToBetSlipEvent(
                        0,
                        selectionSource.acca,
                        AnalyticsPageType.COPILOT,
                    ).apply {
                        properties["isBetBuilder"] = "no"
                    }
                }

                is SelectionSource.SmartPick -> {
                    // Unlike the other builder calls, isBetBuilder here follows isBettable() on
                    // the card's selection data, and the event id is converted to a string.
                    BettingActivityEvent.builder.create(
                        eventBetType = "CoPilot",
                        sportName = selectionSource.card.sportId,
                        eventName = selectionSource.card.eventName,
                        eventLineSpread = selectionSource.card.marketName,
                        selection = selectionSource.card.selectionName,
                        fragmentName = AnalyticsPageType.COPILOT.fragmentName,
                        eventLocation = "CoPilot",
                        competition = selectionSource.card.matchType,
                        type = selectionSource.card.leagueName,
                        eventId = selectionSource.card.selectionUiData.eventId.toString(),
                        selectionId = selectionSource.card.selectionUiData.betBuilderData?.id,
                        isBetBuilder = selectionSource.card.selectionUiData.isBettable(),
                        leagueId = selectionSource.card.leagueId,
                        eachWayTerms = selectionSource.card.type.selectionUiData,
                    )
                }
            }
        }
    }
}

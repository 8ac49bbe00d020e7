/*
 * Builds analytics events for popular accumulator cards: a plain viewed event, and
 * betting-activity events for adding a whole card or one of its selections to the bet slip. Each
 * builder turns the zero-based card index into a one-based cardPosition and copies the card
 * identifiers into the event properties.
 */
package gr.valdelor.sportsbook.acca.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.enums.AnalyticsPageType

class PopularAccasAnalytics : AnalyticsEvent() {
    companion object {
        /**
         * These values are sent as optionSelected and tell whole-card adds apart from
         * single-selection adds.
         */
        enum class OptionSelected(val value: String) {
            TotalAddToBetSlip("Total Add to Bet Slip"),
            PartialAddToBetSlip("Partial Add to Bet Slip")
        }

        fun getViewedEvent(index: Int, acca: AccaUIModel) =
            PopularAccasAnalytics().apply {
                //generic
                eventName = "ACCA"
                with(properties) {
                    //generic
                    putString("event_category", "ACCA")
                    putString("event_action", "viewed")

                    // The position is one-based, so index 0 is sent as 1.
                    putInteger(index + 1, "cardPosition")
                    // The cardName key carries acca.cardType and the cardType key carries
                    // acca.configKey; the add-to-bet-slip events use the same mapping.
                    putString("cardName", acca.cardType)
                    putString("cardType", acca.configKey)

                    // Viewed events always report the home page, whatever the caller.
                    putString("pageType", AnalyticsPageType.HOME.fragmentName)
                }
            }

        fun getTotalAddToBetSlipEvent(
            index: Int,
            acca: AccaUIModel,
            pageType: AnalyticsPageType
        ): BettingActivityEvent {
            val selectionsList = acca.selections
            // Each field is joined with ", " in selection order, so position n in every list
            // refers to the same selection; selections with event ids 10 and 20 give "10, 20". An
            // empty selection list gives empty strings.
            val eventIds = selectionsList.joinToString { it.eventId.toString() }
            val selectionIds = selectionsList.joinToString { it.selectionUiData.selectionId.toString() }
            val eventNames = selectionsList.joinToString { it.eventName }
            val marketNames = selectionsList.joinToString { it.marketName }
            val selectionNames = selectionsList.joinToString { it.selectionUiData.fullName }
            val leagueNames = selectionsList.joinToString { it.leagueName }
            val sportIds = selectionsList.joinToString { it.sportId }

            return BettingActivityEvent.Builder.create(
                fragmentName = pageType.fragmentName,
                sportId = sportIds,
                eventName = eventNames,
                marketName = marketNames,
                selection = selectionNames,
                fragmentNameKey = pageType.fragmentName,
                bettingType = "ACCA",
                league = leagueNames,
                eventId = eventIds,
                selectionId = selectionIds,
                optionSelected = OptionSelected.TotalAddToBetSlip.value
            ).apply {
                properties.apply {
                    putInteger(index + 1, "cardPosition")
                    // cardName and cardType are added only when non-null and non-blank, unlike in
                    // the viewed event, which puts them unconditionally.
                    acca.cardType.takeIf { it?.isNotBlank() == true }?.let {
                        putString("cardName", it)
                    }
                    acca.configKey.takeIf { it?.isNotBlank() == true }?.let {
                        putString("cardType", it)
                    }
                }
            }
        }

        @Suppress("unused")
        fun getPartialAddToBetSlipEvent(
            index: Int,
            acca: AccaUIModel,
            accaSelection: AccaSelectionUIModel,
            pageType: AnalyticsPageType
        ) =
            BettingActivityEvent.Builder.create(
                fragmentName = pageType.fragmentName,
                sportId = accaSelection.sportId,
                eventName = accaSelection.eventName,
                marketName = accaSelection.marketName,
                selection = accaSelection.selectionUiData.getFullName(),
                fragmentNameKey = pageType.fragmentName,
                bettingType = "ACCA",
                league = accaSelection.leagueName,
                eventId = accaSelection.eventId.toString(),
                selectionId = accaSelection.selectionUiData.getSelectionId().toString(),
                optionSelected = OptionSelected.PartialAddToBetSlip.value
            ).apply {
                properties.apply {
                    putInteger(index + 1, "cardPosition")
                    // These card fields are optional in the same way as in the total add event.
                    acca.cardType.takeIf { it.isNotBlank() }?.let {
                        putString("cardName", it)
                    }
                    acca.configKey.takeIf { it.isNotBlank() }?.let {
                        putString("cardType", it)
                    }
                }
            }

    }
}

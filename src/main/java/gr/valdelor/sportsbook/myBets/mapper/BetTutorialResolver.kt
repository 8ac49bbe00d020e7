/*
 * Picks which tutorial keys apply to a bet from its legs. It uses the settings for the overtime
 * and vnsp tutorials and a map from market type to key. The result is a set, so a key matched many
 * times appears once.
 */
package gr.valdelor.sportsbook.myBets.mapper

import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.models.HistoryLegDto

class BetTutorialResolver(private val appConstants: SportsbookSettingsHelper) {

    fun resolveTutorialKeys(legs: List<HistoryLegDto>): Set<String> {
        val allBetBuilderItems = legs.flatMap { it.legItems }
        val allSelections = allBetBuilderItems.flatMap { it.selections }

        // A tutorial missing from the settings switches its check off entirely.
        val overtimeTutorial = appConstants.settings.genericTutorials["overtime"]
        val vnspTutorial     = appConstants.settings.genericTutorials["vnsp"]

        return buildSet {
            // An extra-time selection counts only if its market type is not in that tutorial's
            // excluded list.
            if (overtimeTutorial != null && allSelections.any { sel ->
                    sel.hasExtraTime &&
                            sel.marketTypeId !in overtimeTutorial.excludedMarketTypeIds
                }
            ) {
                add("overtime")
            }

            if (vnspTutorial != null && allBetBuilderItems.any { bbItem ->
                    bbItem.isEligibleForVoidNotStartingPlayers
                }
            ) {
                add("vnsp")
            }

            val marketMapping = appConstants.settings.marketTypeTutorialMapping
            // Market ids are looked up as strings, and ids missing from the mapping add nothing.
            allSelections.forEach { sel ->
                marketMapping[sel.marketTypeId.toString()]?.let { add(it) }
            }
        }
    }
}

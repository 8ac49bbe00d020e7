/*
 * Turns two-argument UI callbacks into single events for the handler in function. Index 0 sends a
 * story carousel tab selection, 1 a highlights visibility setting, 2 a tournament details tab
 * click, and any other index an expand or collapse change of a tournament example.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation

import common.composables.tabs.TabUiModel
import social.accountSettings.presentation.SettingsIntent
import tournaments.casino.presentation.screens.details.TournamentDetailsEvent
import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel
import tournaments.sportsbook.presentation.screens.details.DetailsAction

/** Maps two-argument callbacks to events passed to [function], selected by [index]. */
class HubEventMapper(
    @JvmField val index: Int,
    @JvmField val function: Function1<Any?, Any?>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val tabIndex = p1 as Int
                // Only the tab index is used; p2 is ignored.
                function.invoke(HubIntent.StoryCarouselTabSelected(tabIndex))
                return Unit
            }
            1 -> {
                val firstValue = p1 as Boolean
                val secondValue = p2 as Boolean
                function.invoke(SettingsIntent.HighlightsVisibilityChecked(firstValue, secondValue))
                return Unit
            }
            2 -> {
                val tabIndex = p1 as Int
                val tab = p2 as TabUiModel
                // The event takes the tab before its index, the reverse of the callback's argument
                // order.
                function.invoke(TournamentDetailsEvent.OnTabClick(tab, tabIndex))
                return Unit
            }
            else -> {
                val expanded = p1 as Boolean
                val item = p2 as SbTournamentExampleUiModel
                function.invoke(DetailsAction.OnExampleExpandCollapseChanged(expanded, item))
                return Unit
            }
        }
    }
}

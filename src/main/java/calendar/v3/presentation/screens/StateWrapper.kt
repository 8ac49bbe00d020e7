/*
 * Applies the same dispatch scheme to a further set of screens: caseIndex picks the cast and the
 * event built around the value, and the result goes to callback. Several branches use run, and the
 * result of its block is what gets forwarded.
 */
package calendar.v3.presentation.screens

import casino.viewModels.GenericGameViewModel
import common.composables.layouts.CollapseState
import calendar.v3.presentation.models.CalendarTimelineOffer
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import social.core.presentation.delegates.report.ReportEvent
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.profile.presentation.ProfileAction
import tournaments.sportsbook.presentation.screens.home.HomeIntent

class StateWrapper(val caseIndex: Int, val callback: Function1<Any?, Unit>) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Index 7 and every index outside 0 to 6 reach the home terms branch. A mismatched or null
        // argument throws at the cast.
        when (caseIndex) {
            0 -> {
                callback.invoke((p1 as CalendarTimelineOffer).run { CalendarIntent.OnOfferClick(this) })
            }

            1 -> {
                callback.invoke((p1 as String).run { GenericGameViewModel.Event.CancelBonusClicked(this) })
            }

            2 -> {
                // Here run { this } returns its receiver, so this branch and branch 4 forward the
                // cast value unchanged.
                callback.invoke((p1 as VirtualLobbyGameUIModel).run { this })
            }

            3 -> {
                callback.invoke((p1 as BetUiModel).run { BetsAction.BookCodeBetClick(this) })
            }

            4 -> {
                callback.invoke((p1 as Boolean).run { this })
            }

            5 -> {
                callback.invoke(ProfileAction.OnLayoutCollapseStateChange(p1 as CollapseState))
            }

            6 -> {
                callback.invoke(
                    ReportEvent.OnPredefinedTextSelected(
                        predefinedTextUiModel = p1 as PredefinedTextUiModel
                    )
                )
            }

            else -> {
                callback.invoke(HomeIntent.OnTermsExpandCollapseChanged(p1 as Boolean))
            }
        }
    }
}

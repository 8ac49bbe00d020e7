/*
 * Lets one callback class serve many screens: the caseIndex fixed at construction picks the type
 * the incoming value is cast to and the event or intent it is wrapped in, and the result is handed
 * to callback. Because callback accepts Any?, the caller must pair each caseIndex with a callback
 * that expects the matching event.
 */
package calendar.v3.presentation.screens

import casino.viewModels.GenericGameViewModel
import casino.viewModels.reliablefreespins.RfsEligibility
import casino.viewModels.reliablefreespins.RfsEligibilityEvent
import com.selrinix.notificationcenter.features.preferences.presentation.models.SnoozeOptionUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent
import common.models.rewards.domain.error.MyDashboardErrorActionType
import common.viewmodels.sessionlimits.DurationOption
import common.viewmodels.sessionlimits.SessionLimitsEvent
import ralmeTec.ui.DashboardEvent
import gr.valdelor.sportsbook.enums.BetTabType
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import notificationCenter.features.preferences.snooze.presentation.SnoozeEvent
import social.accountSettings.presentation.SettingsIntent
import social.core.presentation.delegates.highlights.HighlightsEvent
import social.createPost.finalizePost.presentation.FinalizePostIntent
import social.profile.presentation.ProfileAction

/**
 * Both properties are fixed for the life of the instance, so every call performs the same
 * conversion.
 */
class ActionWrapper(val caseIndex: Int, val callback: Function1<Any?, Unit>) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Indices 0 to 12 have their own branches, and any other value, negative ones included,
        // falls to the profile highlights branch. A null or wrongly typed argument throws at the
        // cast, and callback is not called.
        when (caseIndex) {
            0 -> {
                callback.invoke(CalendarIntent.OnMatrixTileClicked(p1 as String))
            }

            1 -> {
                callback.invoke(GenericGameViewModel.Event.DeepLinkClicked(p1 as String))
            }

            2 -> {
                callback.invoke(RfsEligibilityEvent.OnEligibilityClick(p1 as RfsEligibility))
            }

            3 -> {
                callback.invoke(StorefrontEvent.ItemClicked(p1 as String))
            }

            4 -> {
                // This branch passes the cast game model itself rather than an event, so the cast
                // acts only as a type check.
                callback.invoke(p1 as VirtualLobbyGameUIModel)
            }

            5 -> {
                callback.invoke(SessionLimitsEvent.BottomSheetOptionSelected(p1 as DurationOption))
            }

            6 -> {
                // The raw string is forwarded without being wrapped.
                callback.invoke(p1 as String)
            }

            7 -> {
                val actionType = p1 as MyDashboardErrorActionType

                // A when expression over the enum must cover every constant, so a new
                // MyDashboardErrorActionType value will not compile until it is mapped here. For
                // example, BACK becomes DashboardEvent.NavigateBack.
                val event = when (actionType) {
                    MyDashboardErrorActionType.RETRY -> DashboardEvent.Retry
                    MyDashboardErrorActionType.BACK -> DashboardEvent.NavigateBack
                    MyDashboardErrorActionType.LOGIN -> DashboardEvent.Login
                }

                callback.invoke(event)
            }

            8 -> {
                callback.invoke(BetsAction.ShareBet(p1 as BetUiModel))
            }

            9 -> {
                // A tab selection through this path is the user's click (this version's SelectTab
                // loads the tab's bets itself).
                callback.invoke(
                    BetsAction.SelectTab(
                        tab = (p1 as BetTabType),
                        isFromUser = true
                    )
                )
            }

            10 -> {
                callback.invoke(SnoozeEvent.OnSnoozeOptionClick(p1 as SnoozeOptionUiModel))
            }

            11 -> {
                callback.invoke(SettingsIntent.OnSwitchPublicClicked(p1 as Boolean))
            }

            12 -> {
                callback.invoke(
                    FinalizePostIntent.OnDescriptionChanged(
                        description = (p1 as String)
                    )
                )
            }

            else -> {
                callback.invoke(ProfileAction.OnHighlightsEvent(p1 as HighlightsEvent))
            }
        }
    }
}

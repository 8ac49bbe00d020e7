/*
 * Routes LiveData emissions to one of four screens, chosen by kind: 0 passes a Long to a
 * SessionTimerPresenter's view, 1 turns a NavigationEffect into navigation on an SbActivity, 2
 * resumes a SplashActivity's startup once cookie consent settles, and any other value renders
 * sports on a LiveOverviewFragmentRefactoring. The constructor pairs an untyped target with a
 * kind, so the caller must pass the target type that the kind's branch casts to, or onChanged
 * throws ClassCastException on the first emission. The observer keeps no state of its own; every
 * read and write goes through the target's members.
 */
package common.views.sessiontimers.presenters

import androidx.lifecycle.Observer
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import arch.states.ViewState
import casino.enums.CasinoTabType
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.logging.Logger3
import com.selrinix.performance.Constants
import com.selrinix.utils.primitives.isNotNullOrEmpty
import common.helpers.extensions.addGlobalLayoutListener
import common.models.CasinoLaunchParcel
import common.performance.LoadingTimeReporter
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SbActivityToastListener
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.VirtualsEntryPoint
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.state.NavigationEffect
import gr.valdelor.sportsbook.state.ScreenAction
import java.util.Collections

// Observer shared by several screens; kind selects what target is and how the value is handled.
class SessionTimerObserver(val target: Any, val kind: Int) : Observer<Any?> {

    public override fun onChanged(value: Any?): Unit {
        when (kind) {
            0 -> {
                val presenter = target as SessionTimerPresenter
                // The cast is non-null, so a null emission throws here; SessionTimerPresenter
                // attaches this observer to elapsedTimeLiveData, which its reset sets to 0L.
                val longValue = value as Long
                val listener = presenter.view
                // With no view attached the value is dropped; this observer keeps no copy to
                // replay later.
                if (listener != null) {
                    listener.setRemainingTime(longValue)
                }
            }

            1 -> {
                val activity = target as SbActivity
                // A null effect or a missing navigator ends the branch with no action, and only
                // the first matching effect type below runs.
                val effect = value as NavigationEffect?
                if (effect != null) {
                    val navigator = activity.sportsbookNavigator
                    if (navigator != null) {
                        if (effect is NavigationEffect.NavigateToVirtualsLeague) {
                            navigator.openVirtualSports(effect.subKey, "")
                        } else if (effect is NavigationEffect.NavigateToVirtualsEvent) {
                            navigator.openVirtualSports(effect.subKey, effect.eventId)
                        } else if (effect is NavigationEffect.NavigateToLineUpsBottomSheet) {
                            activity.bottomSheetHelper.showLineUpsBottomSheet(
                                activity.supportFragmentManager,
                                effect.lineupsEventInfo,
                                effect.pageType,
                                effect.optionSelected
                            )
                        } else if (effect is NavigationEffect.NavigateToEvent) {
                            // Any expanded bottom sheet is collapsed before the event tab is
                            // presented, the same step CloseBottomSheet performs on its own.
                            activity.bottomSheetHelper.collapseIfExpanded()
                            activity.sportsbookNavigator.presentTabFragment(
                                effect.eventId,
                                effect.sportId,
                                null,
                                null,
                                false,
                                false,
                                true,
                                false,
                                "",
                                -1,
                                "",
                                null,
                                SbActivityToastListener(activity)
                            )
                        } else if (effect is NavigationEffect.NavigateToWebView) {
                            navigator.openArticle(effect.url, "", true)
                        } else if (effect is NavigationEffect.CloseBottomSheet) {
                            activity.bottomSheetHelper.collapseIfExpanded()
                        } else if (effect is NavigationEffect.ShowOnboardingThemeTooltip) {
                            // Toolbar and anchor are both checked before tracking, so the
                            // shown-tooltip analytics event is recorded only when the tooltip is
                            // actually shown.
                            if (activity.toolbar != null && activity.toolbar.tooltipAnchor != null) {
                                activity.kdsThemeAnalytics.trackOnboardingTooltipShown(AnalyticsPageType.HOME.fragmentName)
                                activity.onboardingTooltipHelper.show(activity.toolbar.tooltipAnchor)
                            }
                        } else if (effect is NavigationEffect.HideOnboardingThemeTooltip) {
                            activity.hideOnboardingThemeTooltip()
                        } else if (effect is NavigationEffect.ShowVirtuals) {
                            val navigationAction = effect.navigationAction
                            // Each entry point opens virtuals in its own way; entry points not
                            // listed reach the empty else and do nothing.
                            when (effect.entryPoint) {
                                VirtualsEntryPoint.NAVIGATION_ACTION -> {
                                    if (navigationAction is NavigationAction.VirtualSports) {
                                        activity.viewModel.onAction(ScreenAction.OpenVirtualSport(navigationAction.subKey))
                                        // After the virtual sport is opened, the action's
                                        // nextAction goes to the activity's handler so chained
                                        // actions run after it.
                                        activity.navigationActionHandler.handle(navigationAction.nextAction, activity)
                                    } else if (navigationAction is NavigationAction.VirtualGames) {
                                        val gameCode = navigationAction.gameCode
                                        // The lobby opens first and the game, when a code is
                                        // present, opens after it; for example gameCode "" opens
                                        // only the lobby.
                                        activity.openVirtualGamesLobby()
                                        if (gameCode.isNotEmpty()) {
                                            activity.openVirtualGame(gameCode)
                                        }
                                        // As with VirtualSports, nextAction is handled only after
                                        // the lobby and game calls.
                                        activity.navigationActionHandler.handle(navigationAction.nextAction, activity)
                                    } else if (navigationAction is NavigationAction.VirtualLobbyGames) {
                                        // Passes an empty argument, and no nextAction is handled
                                        // for this action type.
                                        activity.sportsbookNavigator.openVirtualsInstantGames("")
                                    }
                                }

                                VirtualsEntryPoint.PRODUCT_COMPONENT -> {
                                    // Switches to the navigator's current tab before opening;
                                    // unlike NAVIGATION_ACTION, VirtualGames here opens either the
                                    // game or the lobby, never both, and nextAction is not
                                    // handled.
                                    activity.switchToTab(activity.sportsbookNavigator.currentTab)
                                    if (navigationAction is NavigationAction.VirtualSports) {
                                        activity.viewModel.onAction(ScreenAction.OpenVirtualSport(navigationAction.subKey))
                                    } else if (navigationAction is NavigationAction.VirtualGames) {
                                        val gameCode = navigationAction.gameCode
                                        if (gameCode.isNotNullOrEmpty()) {
                                            activity.openVirtualGame(gameCode)
                                        } else {
                                            activity.openVirtualGamesLobby()
                                        }
                                    }
                                }

                                VirtualsEntryPoint.UNIFIED_OFFER -> {
                                    // No tab switch and no nextAction handling here; sports go
                                    // straight to the navigator with an empty event id.
                                    if (navigationAction is NavigationAction.VirtualSports) {
                                        activity.sportsbookNavigator.openVirtualSports(navigationAction.subKey, "")
                                    } else if (navigationAction is NavigationAction.VirtualGames) {
                                        val gameCode = navigationAction.gameCode
                                        if (gameCode.isNotNullOrEmpty()) {
                                            activity.openVirtualGame(gameCode)
                                        } else {
                                            activity.openVirtualGamesLobby()
                                        }
                                    }
                                }

                                VirtualsEntryPoint.SPORTS_MENU -> {
                                    // Passes empty sub key and event id, so navigationAction is
                                    // not read for this entry point.
                                    activity.sportsbookNavigator.openVirtualSports("", "")
                                }

                                else -> {}
                            }
                        } else if (effect is NavigationEffect.HandOverVirtualsToCasino) {
                            val navigationAction = effect.navigationAction
                            var panelData: PanelData? = null
                            if (navigationAction is NavigationAction.VirtualGames) {
                                val gameCode = navigationAction.gameCode
                                val gameId = navigationAction.gameId
                                // gameId takes precedence over gameCode, which takes precedence
                                // over the plain games panel; for example gameId "" and gameCode
                                // "abc" gives PanelData(VIRTUAL_GAME_CODE, "abc").
                                panelData = if (gameId.length > 0) {
                                    PanelData(PanelType.VIRTUAL_GAME, gameId)
                                } else if (gameCode.length > 0) {
                                    PanelData(PanelType.VIRTUAL_GAME_CODE, gameCode)
                                } else {
                                    PanelData(PanelType.VIRTUAL_GAMES)
                                }
                            }
                            // For any action other than VirtualGames, panelData stays null and the
                            // casino still launches on its VIRTUALS tab.
                            activity.launchCasino(CasinoLaunchParcel.getNoActionLaunchParcel(CasinoTabType.VIRTUALS, panelData))
                        } else if (effect is NavigationEffect.ShowToastError) {
                            // messageId is resolved through the activity's resources and the text
                            // is passed to showIfForeground.
                            activity.toaster.showIfForeground(activity.getString(effect.messageId))
                        }
                    }
                }
            }

            2 -> {
                val activity = target as SplashActivity
                val state = value as CookieConsentHelper.CookieConsentState?
                if (state is CookieConsentHelper.CookieConsentState.Initialized || state is CookieConsentHelper.CookieConsentState.FailedToInitialize || state is CookieConsentHelper.CookieConsentState.Disabled) {
                    // Reached only for the three settled states; a null value or any other state
                    // is ignored, and so is a missing presenter.
                    val presenter = activity.splashHolder.presenter
                    if (presenter != null) {
                        val cookieConsentHelper = presenter.cookieConsentHelper
                        // The helper's current state is re-read rather than the emitted value, so
                        // startup checks run only if the helper itself has left Uninitialized.
                        if (cookieConsentHelper.currentState !is CookieConsentHelper.CookieConsentState.Uninitialized) {
                            Logger3.logWarn("Cookie Consent state changed to: ${cookieConsentHelper.currentState}")
                            // Runs once per qualifying emission; nothing here stops a later
                            // settled state from running the checks again.
                            presenter.runStartupChecks()
                        }
                    }
                }
            }

            else -> {
                val refactoring = target as LiveOverviewFragmentRefactoring
                // A nullable cast: null and states other than Success or Error only lead to the
                // layout listener being attached.
                val state = value as ViewState<*>?
                val view = refactoring.view
                if (view != null) {
                    val manager = refactoring.performanceManager
                    val liveOverview = Constants.Screen.LIVE_OVERVIEW
                    // A new LoadingTimeReporter is attached on every emission, before the state is
                    // examined, so it is added for loading and error states too.
                    view.addGlobalLayoutListener(LoadingTimeReporter(manager, liveOverview, null))
                }
                when (state) {
                    is ViewState.Success -> {
                        // Success data must be SportsWithStatus or the cast throws; its
                        // isInitialized flag travels with the list to the UI thread call.
                        val success = state.data as SportsWithStatus
                        val sports = success.sports
                        refactoring.showSportsOnUiThread(sports, success.isInitialized)
                    }
                    is ViewState.Error -> {
                        // On error the screen gets no sports and a false initialized flag, through
                        // the same call Success uses.
                        refactoring.showSportsOnUiThread(Collections.emptyList(), false)
                    }
                    else -> {}
                }
            }
        }
    }
}

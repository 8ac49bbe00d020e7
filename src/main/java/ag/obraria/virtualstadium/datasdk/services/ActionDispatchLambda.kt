/*
 * Routes one-argument callbacks to screen, view-model and helper code, with an integer kind fixed
 * at construction choosing the branch. Each call casts the stored target, and usually the
 * argument, to the types its branch expects and forwards them, so every kind must be paired with a
 * target of the matching type. Most branches return Unit, while a few return a built value, a
 * Boolean or the target itself. Kinds with no branch return null.
 */
package ag.obraria.virtualstadium.datasdk.services

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.fragment.findNavController
import renlaFen.presentation.components.common.SwitchingFunction0
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import arena.presentation.components.player.EntryAnimationState
import arena.presentation.screens.battle.BattleIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import casino.fragments.CasinoAllCategoriesFragment
import casino.fragments.CasinoSearchFragment
import casino.helpers.CasinoLobbyItemsManager
import casino.viewModels.CasinoSearchViewModel
import casino.viewholders.MissionViewHolder
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.casino.data.mapper.CasinoCategoryMapper
import com.selrinix.rewards.common.ui.timer.TimerType
import com.selrinix.updatemanager.views.UpdateManagerUiState
import common.helpers.CasinoCallbacks
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.casinoSearch.SearchEvent
import common.helpers.extensions.navigateInDirection
import common.models.googlepaydeposit.GooglePayDepositDto
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetViewModel
import common.services.responsible_gaming.risk_level.ui.RiskLevelEvent
import common.viewmodels.MyAccountViewModel
import common.views.eventactions.views.EventActionsListenerRegistry
import gr.valdelor.sportsbook.adapters.hottab.CrossPromotionsContainerAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.UpcomingFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.analytics.MasterDetailsAnalytics
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignDetailsToProgressAndPrizesAction
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.splash.presentation.SplashIntent
import gr.valdelor.sportsbook.splash.presentation.SplashState
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.viewModels.SortByFilter
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUiModel
import BranoLio.ui.models.MarketCardUtils
import io.github.aakira.napier.Napier

/**
 * Both fields are fixed for the object's life, so one instance always runs the same branch on the
 * same receiver.
 */
class ActionDispatchLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
            // Logs the failure before passing the API error to the chat channel's own error
            // handler.
            0 -> {
                Napier.d("GET User ban failed")
                (target as ChatChannelImpl).
                handleError(p1 as ApiError)
                Unit
            }
            3 -> {
                (target as MutableState<LayoutCoordinates?>).value = p1 as LayoutCoordinates?
                Unit
            }
            // Only the width of the measured size reaches the horizontal offset; the height is
            // dropped.
            4 -> {
                (target as EntryAnimationState).offsetX.update(
                    (p1 as androidx.compose.ui.unit.IntSize).width,
                )
                Unit
            }
            5 -> {
                (target as BattleScreenViewModel).setEffect(SwitchingFunction0(p1 as BattleIntent, 9))
                Unit
            }
            6 -> {
                (target as CasinoAllCategoriesFragment).dismiss()
                Unit
            }
            // The back-button analytics event is tracked before BackPressed is dispatched, so it
            // is sent before the view model reacts to the press.
            7 -> {
                val viewModel = (target as CasinoSearchFragment).casinoSearchViewModel
                val tracker = viewModel.analyticsHelper.tracker
                val event = SearchEvent()
                event.eventName = "Casino_Search"
                val params = event.properties
                params.putString("event_category", "Casino Search")
                params.putString("event_action", "Back Button")
                params.putString("event_label", "Clicked")
                tracker.track(event)
                viewModel.dispatch(CasinoSearchViewModel.SearchAction.BackPressed)
                Unit
            }
            // Returns the mapped category instead of Unit: the manager's items for that category
            // are filtered with its current item filter, then mapped together with the category.
            8 -> {
                val manager = target as CasinoLobbyItemsManager
                val category = p1 as CategoryDto
                CasinoCategoryMapper.mapCategory(
                    category,
                    CasinoLobbyItemsManager.filterItems(manager.getCategoryItems(category), manager.itemFilter),
                )
            }
            9 -> {
                (target as MissionViewHolder).binding.timerView.setType(p1 as TimerType)
                Unit
            }
            // Kinds 10 and 13 ignore the argument and return the target itself, throwing if it is
            // not of the expected type.
            10 -> target as UpdateManagerUiState
            13 -> target as LimitAboveThreshold
            14 -> {
                (target as RiskLevelBottomSheetViewModel).onEvent(RiskLevelEvent.LinkClicked(p1 as RgpaLink))
                Unit
            }
            // Stops the loading state first. A page loads only when the deposit configuration
            // reports disabled, with every case-sensitive "/myaccount/" removed from the response
            // URL, so "/myaccount/deposit" becomes "deposit".
            15 -> {
                val viewModel = target as MyAccountViewModel
                val response = p1 as GooglePayDepositDto
                viewModel.setLoading(false)
                if (!viewModel.depositConfig.isEnabled()) {
                    viewModel.loadPage(response.url.replace("/myaccount/", "", false))
                }
                Unit
            }
            // Sends the same flag to every registered listener in registry order; with no
            // listeners nothing happens.
            16 -> {
                val enabled = p1 as Boolean
                for (listener in (target as EventActionsListenerRegistry).listeners) {
                    listener.onStateChanged(enabled)
                }
                Unit
            }
            17 -> {
                (target as CrossPromotionsContainerAdapter).onUrlClicked(p1 as CrossPromotionUiModel)
                Unit
            }
            18 -> {
                (target as LeagueFragment).displayErrorLayout()
                Unit
            }
            // A null filter is passed on as a null sort type instead of failing.
            19 -> {
                (target as UpcomingFragment).upcomingViewModel.applySortingFilter((p1 as SortByFilter?)?.sortType)
                Unit
            }
            // Adds the bet with empty and null defaults for the other parameters, then hides the
            // loading indicator only if a bet slip fragment is attached.
            20 -> {
                val betSlip = target as BetSlip
                betSlip.AddBet(null, p1 as BetslipDto, false, emptyList(), "", null, null)
                betSlip.betSlipFragment?.showLoading(false)
                Unit
            }
            // A null home view model makes this branch a no-op.
            21 -> {
                val info = p1 as LineupsEventInfo
                (target as HomeFragment).sbViewModel?.onAction(
                    ScreenAction.ShowLineups(
                        info,
                        BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_PRELIVE_TOP_EVENTS.eventLabel,
                        AnalyticsPageType.TOP_EVENTS.fragmentName,
                    ),
                )
                Unit
            }
            // Returns whether the live overview accepted the scroll-to-top request, so the caller
            // gets a Boolean rather than Unit.
            22 -> {
                val fragment = target as LiveOverviewFragmentRefactoring
                val skipScroll = p1 as Boolean
                var handled = false
                val layout = fragment.swipeRefreshLayout
                if (layout != null) {
                    val view = fragment.loadingView
                    val recyclerView = fragment.recyclerView
                    // The request is refused when any view or the adapter is null, a
                    // pull-to-refresh is running, or the loading view is visible.
                    if (view != null && recyclerView != null && fragment.liveAdapter != null && !layout.isRefreshing &&
                        view.visibility != View.VISIBLE
                    ) {
                        // With skipScroll false and the list scrolled, for example to offset 240,
                        // the app bar expands and the list animates to position 0. At offset 0, or
                        // with skipScroll true, nothing moves, but the request still counts as
                        // handled.
                        if (!skipScroll && recyclerView.computeVerticalScrollOffset() != 0) {
                            fragment.appBarLayout.setExpanded(true, true)
                            recyclerView.smoothScrollToPosition(0)
                        }
                        handled = true
                    }
                }
                handled
            }
            23 -> {
                (target as BetsFragmentV2).betsViewModel.onEvent(BetsAction.StreamContentStateChanged(p1 as Boolean))
                Unit
            }
            // The event label and page name are set after the helper call, so these are the values
            // left on the builder.
            24 -> {
                val label = target as MasterDetailsAnalytics.PopUpCloseLabel
                val builder = p1 as CasinoCallbacks
                MarketCardUtils.fillTexts(
                    builder,
                    "\$this\$analyticsEventBuilder",
                    "MasterNavigation",
                    "MasterNavigation",
                    "Exit",
                )
                builder.setEventLabel(label.value)
                builder.setPageName("Master")
                Unit
            }
            // The arguments are filled before navigate is called, so the action carries the
            // campaign id and tab flag when it reaches the nav controller.
            25 -> {
                val fragment = target as CampaignPageFragment
                val isChallengesTab = p1 as Boolean
                val action = CampaignDetailsToProgressAndPrizesAction()
                val campaignId = fragment.campaignId
                val arguments = action.arguments
                arguments.put("campaignId", campaignId)
                arguments.put("isChallengesTab", isChallengesTab)
                fragment.findNavController().navigateInDirection(action, null)
                Unit
            }
            // Ignores the argument and builds a new splash state from the intent's visibility
            // flag.
            26 -> SplashState((target as SplashIntent.LocationPromptVisibilityChanged).isVisible)
            else -> null
        }
}

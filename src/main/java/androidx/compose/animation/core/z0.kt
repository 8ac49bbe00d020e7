/*
 * Bundles many unrelated one-argument callbacks into one Function1, with the integer kind choosing
 * the behavior, target as the captured receiver and p1 as the call argument. Each branch casts
 * target and p1 to the types it expects, so a wrong pairing of kind, target and argument fails
 * with a ClassCastException when invoke runs, not when the object is built. Branches either act on
 * views, view models or services and return Unit or null, or return a derived value such as a
 * state copy, a Boolean, a formatted string or a ChatResponse. Every kind without its own branch
 * falls through to the recommendations mapping at the end.
 */
package androidx.compose.animation.core

import android.animation.Animator
import android.view.View

import renbeTo.presentation.RenbeToFragment
import renbeTo.presentation.RenbeToViewModel

import calendar.v3.presentation.screens.CalendarFragment
import calendar.v3.presentation.screens.CalendarIntent

import casino.controllers.CasinoController
import casino.controllers.TopNotificationErrorListener
import casino.controllers.TopNotificationSuccessListener
import casino.fragments.CasinoFilteredGamesFragment
import casino.fragments.CasinoSearchFragment
import casino.helpers.CasinoLobbyItemsManager
import casino.viewModels.CasinoFilteredGamesViewModel
import casino.viewModels.virtualslobby.VirtualLobbyAction
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoUiState
import casino.viewholders.CasinoGameViewHolder3
import casino.viewholders.JackpotViewHolder

import com.selrinix.android_utils.extensions.finishIfNoBackStack
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyTabContentState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.mock.MarketplaceStorefrontMockData
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceStorefrontHomeUiModel
import com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewState
import com.selrinix.utils.enums.VirtualOnboardingAnalyticSteps

import common.activities.MyAccountLimitsObserver
import common.controllers.Request2
import common.fragments.BalanceFragment
import common.fragments.UnifiedBalanceFragment
import common.geo.comply.VelveTecPreCheckHelper
import common.helpers.BetslipBubbleController
import common.helpers.CurrencyFormatter
import common.helpers.analytics.casinoSearch.SearchEvent
import common.helpers.extensions.focusViewSafely
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.models.TopNotificationDto
import common.models.balance.ChatOptionsModel
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import common.services.responsible_gaming.risk_level.model.RgpaActionValue
import common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetViewModel
import common.services.responsible_gaming.risk_level.ui.RiskLevelState
import common.services.responsible_gaming.self_exclusion.ui.PanicButton
import common.views.balance.BalanceClickListener
import BranoLio.ui.models.CardSurfaceHandler

import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabAdapter2
import gr.valdelor.sportsbook.betcopilot.data.mapper.ChatPayloadMapper
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload
import gr.valdelor.sportsbook.betcopilot.data.model.RecommendationList
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotSelection
import gr.valdelor.sportsbook.betcopilot.domain.model.ChatResponse
import gr.valdelor.sportsbook.viewModels.MarketViewModel

/**
 * Function1 that runs one of several lambdas, picked by [kind], on the captured [target].
 */
class z0(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 29 has no branch of its own, so invoke reaches the else branch, which casts target to
     * ChatPayload.ComponentRecommendations; any other ChatPayload subtype given here throws only
     * when invoke is called.
     */
    constructor(mapper: ChatPayloadMapper, payload: ChatPayload)
            : this(target = payload, kind = 29)

    /**
     * The result type depends on the branch, so callers must cast it; any kind not matched below,
     * including 20 and 29, runs the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {


            // Missing arguments or a missing key both become an empty string through orEmpty, and
            // that id is passed to the factory given as p1, whose product is returned.
            7 -> (target as RenbeToFragment)
                .arguments
                ?.getString("ARG_OFFER_ID")
                .orEmpty().let {
                    (p1 as RenbeToViewModel.Factory)
                        .invoke(it)
                }

            8 -> {
                (target as CalendarFragment).apply {
                    // The view model gets the back-press intent before finishIfNoBackStack runs,
                    // so the intent is sent even when the screen then finishes.
                    viewModel.onEvent(CalendarIntent.OnBackPressed)
                    finishIfNoBackStack()
                }
                Unit
            }

            9 -> {
                // p1 must be a coroutine's continuation; both listeners below receive it, one for
                // success and one for error, and this branch itself returns Unit without waiting
                // for the response.
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<Any?>
                // A new service controller is created on every invocation, and both the URL and
                // the request controller come from that same instance.
                val service = (target as CasinoController)
                    .serviceControllerFactory
                    .create()
                val listenerOk = TopNotificationSuccessListener(continuation)
                val listenerError = TopNotificationErrorListener(continuation)
                val url = service.serviceUrls.buildUrl(
                    ProductType.CASINO,
                    "api/content/topnotifications",
                )
                val requestController = service.requestController
                val responseType = TopNotificationDto::class.java
                val headers = CardSurfaceHandler.newMapAfterChecks(
                    url,
                    "url",
                    TopNotificationDto::class.java,
                    "responseType",
                )
                val options = Request2.Options(false, 0L, false, "", false)
                val listeners = Request2.Listeners(listenerOk, listenerError)
                // The request is sent with no body and with the listeners built above, so its
                // outcome reaches the caller only through the continuation.
                requestController.executeRequest(
                    Request2(url, 0, responseType, headers, null, options, false, true, listeners),
                )
                Unit
            }

            10 -> {
                (target as CasinoFilteredGamesFragment)
                    .viewModel
                    .onEvent(CasinoFilteredGamesViewModel.Action2.FiltersClicked)
                Unit
            }

            11 -> {
                (target as CasinoSearchFragment).apply {
                    // The clear-button analytics event is sent before the input is touched.
                    analyticsEngine.onEvent(
                        SearchEvent().apply {
                            eventName = "Casino_Search"
                            properties.apply {
                                putString("event_category", "Casino Search")
                                putString("event_action", "X Button")
                                putString("event_label", "Clicked")
                            }
                        }
                    )

                    // Focus is requested before the text is cleared and focusViewSafely runs
                    // afterwards; if text is null, clear is skipped but the focus calls still run.
                    searchBarBinding.searchInput.apply {
                        requestFocus()
                        text?.clear()
                        focusViewSafely()
                    }
                }
                Unit
            }

            12 -> {
                // The lobby state is read from the manager when invoke runs, not when this object
                // is built, so each call uses the manager's current state.
                val manager = target as CasinoLobbyItemsManager
                (p1 as CasinoGameViewModel).withLobbyState(manager.lobbyState)
            }

            // Membership test on the captured set; p1 must be a non-null Int, or the cast throws.
            13 -> (target as HashSet<Int>).contains(p1 as Int)

            14 -> {
                // The captured action must be OnboardingPageChanged, or the cast below throws; its
                // currentPage becomes an analytics step in a copy of the state passed in, with
                // every other field kept.
                val action = target as VirtualLobbyAction
                with(p1 as VirtualsLobbyCasinoUiState) {
                    copy(
                        onboardingCurrentStep = VirtualOnboardingAnalyticSteps.fromStep(
                            (action as VirtualLobbyAction.OnboardingPageChanged)
                                .currentPage,
                        )
                    )
                }
            }

            // p1 must be a non-null Double; the formatted text is the branch's result.
            15 -> CurrencyFormatter.formatDecimalDefaults(
                (target as JackpotViewHolder).configurableCurrencyFormatter,
                p1 as Double,
                true,
                4,
            )

            // Nothing happens if either callbacks or game is null; otherwise the game first
            // records the holder's current adapter position and then the click is reported with
            // false. Every path returns null.
            16 -> {
                val holder = target as CasinoGameViewHolder3
                val callbacks = holder.callbacks
                if (callbacks != null) {
                    val game = holder.game
                    if (game != null) {
                        game.setIndexInList(holder.absoluteAdapterPosition)
                        callbacks.onGameClicked(holder.game, false)
                    }
                }
                null
            }

            // The passed storefront state gets the captured model as its home content, its filters
            // and selected filter id reset to the mock data values, and its filtered results
            // cleared.
            17 -> (target as MarketplaceStorefrontHomeUiModel)
                .let {
                    (p1 as StorefrontState)
                        .copy(
                            filters = MarketplaceStorefrontMockData.filters,
                            selectedFilterId = MarketplaceStorefrontMockData.defaultFilterId,
                            home = it,
                            filtered = null,
                        )
                }

            18 -> {
                // Only contentState changes in the returned copy; all other overview fields are
                // carried over.
                val contentState = target as LoyaltyTabContentState
                (p1 as LoyaltyOverviewState).copy(contentState = contentState)
            }

            19 -> {
                (target as MyAccountLimitsObserver)
                    .activity
                    .limitsHandler
                    .onLimitAboveThreshold(p1 as LimitAboveThreshold)
                Unit
            }


            // p1 is handed to the navigator as a String; unlike most side-effect branches this one
            // returns null instead of Unit.
            21 -> {
                (target as BalanceFragment).navigator.navigate(p1 as String)
                null
            }

            22 -> {
                val fragment = target as UnifiedBalanceFragment
                val chatOptions = p1 as ChatOptionsModel
                // Nothing happens when headerPresenter is null, and each view access is null-safe
                // because headerBinding may itself be null.
                fragment.headerPresenter?.apply {
                    with(headerBinding) {
                        // When chat is enabled, the end icon gets a click listener and is shown,
                        // and the title shows the total message count, visible only when
                        // showLiveChatBadge is set; otherwise the listener is removed and both
                        // views are made invisible, keeping their layout space.
                        if (chatOptions.isEnabled) {
                            this?.iconEnd?.setOnClickListener(
                                BalanceClickListener(this@apply, chatOptions, 0)
                            )
                            this?.iconEnd?.makeVisible()
                            this?.titleText?.apply {
                                visibility = if (chatOptions.showLiveChatBadge) View.VISIBLE
                                else View.GONE
                                text = chatOptions.liveChatTotalMessages.toString()
                            }
                        } else {
                            this?.iconEnd?.setOnClickListener(null)
                            this?.iconEnd?.makeInvisible()
                            this?.titleText?.makeInvisible()
                        }
                    }
                }
                Unit
            }

            // A null preCheckListener makes this a no-op.
            23 -> {
                (target as VelveTecPreCheckHelper)
                    .preCheckListener?.onDialogConfirm()
                Unit
            }

            24 -> {
                (target as BetslipBubbleController).apply {
                    // The container shows only when the controller is active and p1 is false; for
                    // example isActive true with p1 true gives GONE, and isActive false gives GONE
                    // for any p1.
                    bottomNavigationBarContainer.visibility =
                        if (isActive && !(p1 as Boolean)) View.VISIBLE
                        else View.GONE
                    // Bounds are rescheduled with zero delay after every visibility change.
                    scheduleBoundsUpdate(0L)
                }
                Unit
            }

            25 -> {
                val state = target as RiskLevelState
                val actionValues: Set<RgpaActionValue> = RiskLevelBottomSheetViewModel.rgpaActionValues
                // The captured state is returned as it is, whatever p1 holds.
                state
            }

            26 -> {
                val panicButton = target as PanicButton
                (p1 as Animator).removeAllListeners()
                panicButton.binding?.progressBar?.progress = 0
                panicButton.progressAnimator = null
                Unit
            }

            // The market in p1 is passed on for tracking, and the branch returns null.
            27 -> {
                (target as LiveEventAdapter)
                    .trackLearnMore(p1 as MarketViewModel)
                null
            }

            // p1 is the only value given; every other argument to trackNavigation is null or
            // false.
            28 -> {
                (target as HotTabAdapter2)
                    .trackingListener
                    .trackNavigation(
                        p1 as String,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                    )
                Unit
            }

            else -> (target as ChatPayload.ComponentRecommendations)
                .let { componentRecommendations ->
                    (p1 as RecommendationList.MarketList)
                        .markets
                        .map { market ->
                            BetCopilotSelection.Market(
                                eventId = market.eventId,
                                eventName = market.eventName.orEmpty(),
                                marketId = market.marketId,
                                marketName = market.marketName,
                                sport = market.selections
                                    ?.map { it.sportType }
                                    ?.firstOrNull(),
                                startDateUtc = market.startTimeUtc,
                                selections = market.selections
                                    ?.map {
                                        // Each selection is mapped with its market's eventId; a
                                        // market with null selections gets an empty list and a
                                        // null sport, and otherwise its sport is the first
                                        // selection's sportType, so a market with selections of
                                        // two sport types reports only the first. A null eventName
                                        // becomes an empty string.
                                        ChatPayloadMapper
                                            .toSelectionModel(
                                                it,
                                                market.eventId,
                                            )
                                    } ?: emptyList(),
                            )
                        }
                        .let {
                            // betRecommendationsInvalid is true whenever the captured component
                            // reports no content, even if markets were mapped from p1.
                            ChatResponse(
                                betRecommendations = it,
                                betRecommendationsInvalid =
                                    !componentRecommendations.hasContent(),
                            )
                        }
                }
        }
    }
}

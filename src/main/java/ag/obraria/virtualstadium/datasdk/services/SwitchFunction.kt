/*
 * Dispatches on an integer selector to one of many unrelated small callbacks: an equality test,
 * state reducers, Compose layout and draw bodies, forwarding of UI events and effects to view
 * models, fragments and listeners, analytics property filling and theme setting. `target` is the
 * captured value and `p1` the call argument; each branch casts both to the exact types it expects.
 * A selector paired with the wrong `target` or argument type fails with ClassCastException. Any
 * selector without its own branch (3, 5, 6, negatives or anything above 28) falls to the last
 * branch, which expects a WalkThroughActivity.
 */
package ag.obraria.virtualstadium.datasdk.services

import renlaFen.domain.models.AiCardState
import renlaFen.presentation.RenlaFenContract.AiCardStep
import renlaFen.presentation.RenlaFenSharedViewModel
import renlaFen.presentation.RenlaFenState
import renlaFen.presentation.EventPickCallback
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import android.os.Handler
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import lambdas.LambdaDispatcher
import arena.presentation.entry.StarArenaFragment
import arena.presentation.entry.StarArenaHostViewModel
import evdeNex.ui.EvdeNexEvent
import casino.activities.CasinoActivity
import casino.composables.common.evdeNex.uiModel.EvdeNexItemUiModel
import casino.fragments.BetanoJackpotsExitIntentFragment
import casino.fragments.EvdeNexFragment
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.RfsEligibilitiesFragment
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import casino.viewModels.BetanoJackpotsInfoViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.missions.details.MissionDetailsEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewModels.reliablefreespins.RfsEligibilityEffect
import casino.viewModels.reliablefreespins.RfsSelectGameButtonUiModel
import com.google.android.gms.analytics.GoogleAnalytics
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.webview.GameBridgeEvent
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.casino.model.enums.GameCloseReason
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.consent.DataConsentStatus
import com.selrinix.consent.startup.PlayServicesConsentInitializerImpl
import com.selrinix.login.otp.presentation.LoginOtpEvent
import com.selrinix.login.otp.presentation.LoginOtpState
import com.selrinix.login.otp.presentation.LoginOtpViewModel
import com.selrinix.sportsbook.network.model.MultibetRangesDto
import com.selrinix.updatemanager.views.UpdateManagerUiState
import common.enums.EntryPointLeagueType
import common.geo.GeolocationConfigResponseListener
import common.helpers.CasinoCallbacks
import common.helpers.FreeSpinsReminderHolder
import common.helpers.GeolocationTask
import common.helpers.RealityCheckManager
import common.helpers.RepeatingFetcher
import common.helpers.ThemeDataStoreHelper
import common.helpers.TerritoryManager
import common.helpers.pushcashout.PushCashOutHelper
import common.models.CashoutUpdateDto
import common.models.CommonSbCasinoConfiguration
import common.models.FreeSpinsReminderDto
import common.models.RealityCheckPopupContentDto
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent2
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData
import common.operation.betmentor.MultibetOperation
import common.viewmodels.EntryPointLeagueViewModel
import common.viewmodels.sessionlimits.domain.model.SessionLimits
import gr.valdelor.sportsbook.activities.WalkThroughActivity
import BranoLio.ui.models.MarketCardUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit

/**
 * One function object that runs the body picked by [switchingSource], with [target] as the captured value.
 */
class SwitchFunction(
    val target: Any?,
    val switchingSource: Int,
) : Function1<Any?, Any?> {
    /**
     * The result depends on the branch: a Boolean for 0, a new state for the reducer branches, the
     * created view model for 8, null for 23 and Unit for all other side-effect branches.
     */
    override fun invoke(p1: Any?): Any? {
        return when (switchingSource) {
            0 -> {
                val messageRequest = target as MessageRequest
                val message = p1 as MessageRequest
                // Requests match on `id` alone, so two requests with different content but the
                // same id count as equal.
                message.id == messageRequest.id
            }
            1 -> {
                val currentStep = target as AiCardStep
                val currentState = p1 as RenlaFenState
                // Reducer: the captured step replaces only `currentStep`, and `copy` keeps every
                // other field of the incoming state.
                currentState.copy(currentStep = currentStep)
            }
            2 -> {
                val viewModel = target as RenlaFenSharedViewModel
                val model = p1 as AiCardState?
                if (model != null) {
                    // A non-null card state is wrapped together with 0, while a null one sends a
                    // LambdaDispatcher built with 1, so both cases update the shared state.
                    viewModel.updateState(EventPickCallback(model, 0))
                } else {
                    viewModel.updateState(LambdaDispatcher(1))
                }
                Unit
            }
            4 -> {
                val placeables = target as ArrayList<androidx.compose.ui.layout.Placeable>
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // Every placeable goes to offset (0, 0), so the children are stacked on top of
                // each other at the start corner; `placeRelative` mirrors the x offset in
                // right-to-left layouts.
                for (index in placeables.indices) {
                    with(scope) { placeables[index].placeRelative(0, 0) }
                }
                Unit
            }
            7 -> {
                val brush = target as androidx.compose.ui.graphics.LinearGradient
                val scope = p1 as DrawScope
                // With no offset or size given, the rectangle covers the whole draw area and is
                // filled with the gradient.
                scope.drawRect(brush)
                Unit
            }
            8 -> {
                val fragment = target as StarArenaFragment
                val factory = p1 as StarArenaHostViewModel.Factory
                // The battle id is null when the fragment has no arguments or no "battleId" key,
                // and that null is passed to the factory unchanged.
                factory.create(fragment.arguments?.getString("battleId"))
            }
            9 -> {
                val activity = target as CasinoActivity
                val reminder = p1 as FreeSpinsReminderDto
                // The reminder is kept in the shared holder before the activity handles it, so the
                // holder already has it while the handler runs.
                FreeSpinsReminderHolder.reminder = reminder
                activity.handleFreeSpinsReminder(reminder)
                Unit
            }
            10 -> {
                val viewModel = target as CasinoFiltersV2ViewModel
                val section = p1 as FilterSection
                viewModel.onEvent(CasinoFiltersV2ViewModel.Event.SectionSelected(section))
                Unit
            }
            11 -> {
                val fragment = target as BetanoJackpotsExitIntentFragment
                when (val effect = p1 as BetanoJackpotsExitIntentViewModel.Action) {
                    // Close only dismisses; unlike the three navigation actions, it leaves
                    // `closedByUser` unchanged.
                    BetanoJackpotsExitIntentViewModel.Action.Close -> fragment.dismiss()
                    is BetanoJackpotsExitIntentViewModel.Action.NavigateToCategory -> {
                        fragment.closedByUser = true
                        // The listener is optional; with no listener the dialog is still marked
                        // and dismissed.
                        fragment.listener?.onCategorySelected(effect.category, effect.tabId)
                        fragment.dismiss()
                    }

                    is BetanoJackpotsExitIntentViewModel.Action.NavigateToGame -> {
                        fragment.closedByUser = true
                        fragment.listener?.onGameSelected(effect.game)
                        fragment.dismiss()
                    }

                    is BetanoJackpotsExitIntentViewModel.Action.DisplayGameInfo -> {
                        fragment.closedByUser = true
                        // Here the dialog is dismissed before the listener is told, the reverse of
                        // the order used by the two branches above.
                        fragment.dismiss()
                        fragment.listener?.onGameInfoRequested(effect.game, effect.analyticsMetadata)
                    }
                }

                Unit
            }
            12 -> {
                val fragment = target as EvdeNexFragment
                fragment.viewModel.onEvent(EvdeNexEvent.OnExpandClick(p1 as EvdeNexItemUiModel))
                Unit
            }
            13 -> {
                val fragment = target as CasinoMissionDetailsFragment
                fragment.detailsViewModel.onEvent(p1 as MissionDetailsEvent)
                Unit
            }
            14 -> {
                val fragment = target as RfsEligibilitiesFragment
                when (val effect = p1 as RfsEligibilityEffect) {
                    is RfsEligibilityEffect.SelectLater -> {
                        // Choosing later closes the feature, passing false.
                        fragment.rfsViewModel.onEvent(GameSelectionEvent.CloseFeatureEvent(false))
                    }
                    is RfsEligibilityEffect.GoToGameSelection -> {
                        // The eligibility and the animation flag are forwarded unchanged from the
                        // effect.
                        fragment.rfsViewModel.onEvent(
                            GameSelectionEvent.GoToGameSelectionEvent(
                                effect.eligibility,
                                effect.animateTransition,
                            ),
                        )
                    }
                }

                Unit
            }
            15 -> {
                val state = target as BetanoJackpotsInfoViewModel.ViewState
                p1 as BetanoJackpotsInfoViewModel.ViewState
                // Reducer that ignores the current state and returns the captured one; the cast of
                // `p1` only checks its type.
                state
            }
            16 -> {
                val state = target as GameSelectionUiState.PendingSelection
                p1 as GameSelectionUiState
                // The incoming state is discarded; the result is the captured pending selection
                // with its button switched to LOADING.
                state.copy(selectButtonUiModel = RfsSelectGameButtonUiModel.LOADING)
            }
            17 -> {
                val fragment = target as GamePlayFragment
                val reason = p1 as GameCloseReason
                // When there is no navigator, the close reason is silently dropped.
                fragment.getNavigator()?.onGameClosed(reason)
                Unit
            }
            18 -> {
                val gameWebViewController = target as GameWebViewController
                val event = p1 as GameBridgeEvent
                gameWebViewController.onEvent(GamePlayEvent.BridgeCalled(event))
                Unit
            }
            19 -> {
                val consentInitializer = target as PlayServicesConsentInitializerImpl
                val consentStatus = p1 as DataConsentStatus
                val optOutHandler = consentInitializer.optOutHandler
                val context = consentInitializer.context
                // Every status other than HAS_CONSENT leads to opting out, so an undecided or
                // unknown status also disables analytics.
                val shouldOptOut = consentStatus != DataConsentStatus.HAS_CONSENT
                optOutHandler.javaClass
                // The opt-out flag is applied app-wide on the GoogleAnalytics instance for the
                // initializer's context.
                GoogleAnalytics.getInstance(context).setAppOptOut(shouldOptOut)
                Unit
            }
            20 -> {
                val selectedCountry = target as LoginOtpEvent
                val currentState = p1 as LoginOtpState
                val defaultOffset = LoginOtpViewModel.defaultOffset
                // The captured event must be CountrySelected; any other LoginOtpEvent throws here.
                // Only `selectedCountry` changes in the copied state.
                currentState.copy(selectedCountry = (selectedCountry as LoginOtpEvent.CountrySelected).country)
            }
            21 -> {
                // Stores the measured height in pixels each time this runs, so readers of the int
                // state see the latest layout height.
                val mutableIntState = target as androidx.compose.runtime.MutableIntState
                val coordinates = p1 as LayoutCoordinates
                // Only the lower 32 bits of the packed value are stored.
                mutableIntState.intValue = coordinates.size.height
                Unit
            }
            22 -> {
                val currentState = target as UpdateManagerUiState
                p1 as UpdateManagerUiState
                // Same pattern as selector 15: the captured state replaces the incoming one.
                currentState
            }
            23 -> {
                (target as TerritoryManager).onConfigurationLoaded(p1 as CommonSbCasinoConfiguration?)
                // Unlike the other side-effect branches, this one returns null instead of Unit.
                null
            }
            24 -> {
                (target as RealityCheckManager).showPopupContent(p1 as RealityCheckPopupContentDto)
                Unit
            }
            25 -> {
                val helper = target as PushCashOutHelper
                val updateDto = p1 as CashoutUpdateDto
                // Each registered listener receives the same update object, in the list's
                // iteration order.
                for (listener in helper.listeners) {
                    listener.onCashoutSettled(updateDto)
                }
                Unit
            }
            26 -> {
                val viewModel = target as TwoFactorAuthViewModel
                val option = p1 as TwoFactorAuthOptionData
                viewModel.onEvent(TwoFactorAuthEvent2.OnNewMethodSelected(option))
                Unit
            }
            27 -> {
                val operation = target as MultibetOperation
                val rangesDto = p1 as MultibetRangesDto
                // Every listener of the operation is handed the same ranges object.
                for (listener in operation.listeners) {
                    listener.onRangesLoaded(rangesDto)
                }
                Unit
            }
            28 -> {
                val sessionLimits = target as SessionLimits
                val events = p1 as CasinoCallbacks
                // The fixed texts are filled in before any custom property is added.
                MarketCardUtils.fillTexts(events, "\$this\$analyticsEventBuilder", "RGlimit", "RGlimit", "Start")
                // `toLong(MINUTES)` drops the fractional minutes, so a 90-second duration is
                // reported as "1".
                events.setCustomProperty("duration", sessionLimits.sessionDuration.toLong(DurationUnit.MINUTES)
                    .toString())
                // The loss limit is rounded half-up to two decimals and then goes through a
                // Double. For example, 12.345 becomes 12.35, and the Double 12.35 converts back to
                // 12.35.
                val threshold = sessionLimits.lossLimit.toBigDecimal()
                    .setScale(2, RoundingMode.HALF_UP).toDouble().toBigDecimal()
                // Trailing zeros are removed, so 50.00 is written as "50" and 12.50 as "12.5".
                // Zero is replaced by a plain unscaled 0 so that it is written as "0".
                events.setCustomProperty("threshold",
                    (if (threshold.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else threshold.stripTrailingZeros())
                        .toPlainString())
                // The reminder and break properties are only added when those optional durations
                // are set.
                sessionLimits.activityReminder?.let {
                    events.setCustomProperty("reminder", it.toLong(DurationUnit.MINUTES)
                        .toString())
                }
                sessionLimits.coolOffPeriod?.let {
                    events.setCustomProperty("break", it.toLong(DurationUnit.MINUTES)
                        .toString())
                }
                Unit
            }
            else -> {
                // Fallback branch: `p1` is a theme resource id, applied to the walkthrough
                // activity.
                val activity = target as WalkThroughActivity
                p1 as Int
                activity.setTheme(p1)
                Unit
            }
        }
    }

}

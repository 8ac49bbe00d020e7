/*
 * Wraps many small deferred operations in one function object: the constructor fixes a target and
 * an integer kind, and nothing runs until invoke is called. Invoke switches on kind and casts
 * target to the type that branch expects. It then computes a value, performs a side effect and
 * returns Unit, or wraps the target in an intent, effect or action object. Kind 0 builds its key
 * through ModelUtils.concat. Any kind outside 0 to 28 takes the last branch, and a target of the
 * wrong type for its kind fails with ClassCastException.
 */
package BranoLio.ui.models

import BranoLio.ui.ResponseParser
import renlaFen.presentation.RenlaFenState
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.c1
import androidx.compose.foundation.text.y0
import arena.presentation.screens.battle.BattleIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import evdeNex.ui.EvdeNexEffect
import evdeNex.ui.EvdeNexEvent
import casino.adapters.CasinoQuickFiltersAdapter
import casino.fragments.BetanoJackpotsWinnersFragment
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import casino.viewModels.CasinoAction
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.betano.sportsbook.R
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.filters.Filter
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.geolocation.network.GeocoderApiClient
import com.selrinix.geolocation.network.GeocoderService
import com.selrinix.logging.Logger
import com.selrinix.signalr.BaseSignalRService
import com.selrinix.ui.utils.pager.PagerStateHolder
import com.bellera.sdk.ui.screens.BelleraScreenKt
import com.bellera.sdk.ui.screens.BelleraViewModel
import common.activities.LoginActivity
import common.activities.LoginActivityCallbacks
import common.activities.MyAccountActivity
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.services.responsible_gaming.risk_level.ui.RiskLevelAction
import common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetViewModel
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.views.receipt.ReceiptView
import gr.valdelor.sportsbook.onboarding.Onboarding
import retrofit2.Retrofit

/**
 * Only kinds 5, 25 and 26 cast target to a nullable type and so accept null; in every other branch
 * a null target makes the cast throw.
 */
class DeferredAction(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val insightsUiModel = target as InsightsUiModel
                val cardId = insightsUiModel.cardId
                // Filters are scanned in list order and the loop stops at the first selected one,
                // so any later selected filters are ignored.
                val iterator = insightsUiModel.filterList.items.iterator()
                // First selected filter, if any
                var selectedFilter: Filter? = null
                while (iterator.hasNext()) {
                    val filter = iterator.next()
                    if (filter.isSelected) {
                        selectedFilter = filter
                        break
                    }
                }

                // Example: cardId "c7" with selected filter id "f2" gives "c7f2"; with no selected
                // filter the id part adds nothing and the result is "c7".
                return ModelUtils.concat(cardId, selectedFilter?.id ?: "")
            }
            1 -> return (target as RenlaFenState).getCards().size
            2 -> return ComponentActivity.G1(target as ComponentActivity)
            3 -> {
                (target as AbstractClickableNode).w_2.invoke()
                // The callback's own result is ignored, and this kind reports true in every case.
                return true
            }
            4 -> {
                val state = target as androidx.compose.foundation.gestures.h
                val start = state.b().c(state.h.value)
                val range = state.b().c(state.i.value) - start
                val abs = Math.abs(range)
                // Position within the range, clamped to [0, 1]; an empty range counts as complete
                var fraction: Float
                // A NaN range also fails the comparison, so both NaN and near-zero ranges skip the
                // division and never divide by zero.
                if (!abs.isNaN() && abs > 1.0E-6F) {
                    // Example: start 10, end 30, current 25 gives (25 - 10) / 20 = 0.75; with
                    // start 30 and end 10, current 25 gives (25 - 30) / -20 = 0.25, because the
                    // signed range is the divisor.
                    fraction = (state.e() - start) / range
                    // Anything below 1e-6, including positions before the start, snaps to 0, and
                    // anything above 0.999999, including overshoot past the end, snaps to 1.
                    if (fraction < 1.0E-6F) {
                        fraction = 0.0F
                    } else if (fraction > 0.999999F) {
                        fraction = 1.0F
                    }
                } else {
                    fraction = 1.0F
                }

                return fraction
            }
            5 -> {
                val scope = target as TextLinkScope?
                return if (scope != null) androidx.activity.k(scope, 5).invoke() as Boolean else false
            }
            6 -> {
                val fontState = (target as y0).v
                // A missing state is an error here, and the branch throws the exception built by
                // ResponseParser rather than returning.
                if (fontState == null) {
                    throw ResponseParser.throwUnsupportedState("Font resolution state is not set.")
                }

                // The value is read and discarded, and the branch yields Unit.
                fontState.value
                return Unit
            }
            7 -> return c1.f(target as Context)
            8 -> {
                // Target must be a boxed Long, which is wrapped unchanged into the OnOpenLiveEvent
                // intent.
                val eventId = target as Long
                val tag = BattleScreenViewModel.TAG
                return BattleIntent.OnOpenLiveEvent(eventId)
            }
            9 -> return EvdeNexEffect.NavigateToGame((target as EvdeNexEvent.OnGameClick).casinoGame)
            10 -> {
                val quickFiltersListener = (target as CasinoQuickFiltersAdapter).listener
                // With no listener the show-all click is dropped, and Unit is returned in both
                // cases.
                if (quickFiltersListener != null) {
                    quickFiltersListener.onShowAllClicked()
                }

                return Unit
            }
            11 -> {
                (target as BetanoJackpotsExitIntentViewModel).onEvent(BetanoJackpotsExitIntentViewModel.Event.ExploreGamesClicked)
                return Unit
            }
            12 -> {
                (target as BetanoJackpotsWinnersFragment).dismiss()
                return Unit
            }
            13 -> {
                return BetanoJackpotsOptedOutViewModel.Effect.NavigateToGame(target as CasinoGameViewModel)
            }
            14 -> return CasinoAction.UpdateBottomTabs(target as ArrayList<Nothing>)
            15 -> {
                (target as GameOffersEntryPointBottomSheet).handleBackPress(null)
                return Unit
            }
            16 -> {
                return ProcessDataManagerImpl.c(target as UuidGenerator)
            }
            17 -> {
                val fragment = target as GamePlayFragment
                // Fails if the toasts helper has not been initialized yet
                fragment.gamePlayToasts
                val context = fragment.requireContext()
                val string = context.getString(R.string.generic___error)
                // An empty resource string means no toast is shown.
                if (string.length != 0) {
                    try {
                        val inflate = (context.getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.error_toast, null)
                        inflate.findViewById<TextView>(R.id.tv_text).setText(string)
                        // The offset is 90 times the display density, truncated: at density 2.0 it
                        // is 180 pixels, and at 2.75 it is 247.
                        val offset = (90 * context.getResources().getDisplayMetrics().density).toInt()
                        val toast = Toast(context)
                        toast.setDuration(1)
                        toast.setGravity(49, 0, offset)
                        toast.setView(inflate)
                        toast.show()
                    } catch (exception: Exception) {
                        Logger.logException(4, "GamePageToasts", exception)
                    }
                }

                return Unit
            }
            18 -> {
                return (target as PagerStateHolder).pagerState.l()
            }
            19 -> {
                // The holder's value must already be a Retrofit instance; each run of this branch
                // asks it for a GeocoderService implementation.
                val value = (target as GeocoderApiClient).geocoderApiService.value as Retrofit
                return value.create(GeocoderService::class.java)
            }
            20 -> {
                val signalRService = target as BaseSignalRService
                Logger.logWarn(4, "SignalRService", "Disconnected")
                val connection = signalRService.connection
                // Both references are cleared after the warning is logged.
                connection.activeHandle = null
                connection.activeSession = null
                return Unit
            }
            21 -> {
                return BelleraScreenKt.i(target as BelleraViewModel)
            }
            22 -> {
                val loginActivity = target as LoginActivity
                val noValue = LoginActivity.NO_VALUE
                // Biometric login starts with callbacks bound to the same activity; unlike the
                // other side-effect branches, this kind returns null rather than Unit.
                loginActivity.authenticateWithBiometrics(null, LoginActivityCallbacks(loginActivity))
                return null
            }
            23 -> {
                val myAccountActivity = target as MyAccountActivity
                val code = MyAccountActivity.DEFAULT_CODE
                myAccountActivity.handleSessionTimeout()
                return Unit
            }
            24 -> return (target as Onboarding.OnboardingWithButton).items.size
            25 -> {
                (target as Runnable?)?.run()
                return Unit
            }
            26 -> {
                val cookieConsentHelper = target as CookieConsentHelper?
                return cookieConsentHelper?.getCookieConsentPayload()
            }
            27 -> {
                val rgpaLink = target as RgpaLink
                val supportActions = RiskLevelBottomSheetViewModel.SUPPORT_ACTIONS
                return RiskLevelAction.PerformAction(rgpaLink)
            }
            28 -> return SelfExclusionView.getEnabledConfiguration(target as SelfExclusionView)
            else -> return (target as ReceiptView).rootLayout.findViewById<TextView>(R.id.tv_subsidized_returns)
        }
    }
}

/*
 * Implements one zero-argument function type that runs one of many unrelated small actions. The
 * action is picked by the index fixed at construction, and target is cast to the type that action
 * needs. A caller must pair each index with a target of the matching type, otherwise the cast
 * throws; a null target throws in every branch except 15. Results differ by branch: a computed
 * value, Unit, null, a newly built object or the target itself. Indices with no branch of their
 * own fall through to the final LiveEventFragment action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.common

import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerState
import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.runtime.State
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import android.view.Window
import arena.presentation.screens.battle.BattleIntent
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import evdeNex.ui.EvdeNexEvent
import casino.activities.CasinoActivity
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.JackpotsOptedOutViewModel
import com.betano.sportsbook.R
import com.selrinix.casino.gameplay.navigation.GamePlayActions
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.contracts.restart.restartNow
import com.selrinix.ui.enums.BottomBarChipType
import com.bellera.sdk.ui.screens.BelleraViewModel
import common.activities.LoginActivity
import common.activities.LoginActivityCommonCallbacks
import common.activities.SettingsActivity
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.helpers.RecyclerClickHandler
import common.models.BottomBarChipDto
import common.models.casino.CasinoConfigurationDto
import common.performance.PerformanceMetricsRegistry
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.views.receipt.ReceiptView
import common.views.video.ReplaysUiState
import common.views.video.StreamPlayerView2
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.EventMarketOfferAdapter
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.usecase.BetslipStakeValidationResult
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import java.io.File

/**
 * Shared zero-argument function that runs one of several small actions on [target],
 * chosen by [index].
 */
class SwitchingFunction0(
    val target: Any?,
    val index: Int,
) : () -> Any? {
    /**
     * Every listed branch returns or throws, so only unlisted indices reach the code after the
     * when.
     */
    override fun invoke(): Any? {
        when (index) {
            // Throws ClassCastException if the state's value is not a Number; for example, an Int
            // 3 becomes 3.0f.
            0 -> return ((target as State<*>).value as Number).toFloat()
            1 -> return (target as AutoVerticalPagerState).lazyListState.j.a()

            3 -> {
                // The callback may be null, and the branch returns true whether or not anything
                // ran.
                val function: (() -> Unit)? = (target as CombinedClickableNode).M
                function?.invoke()
                return true
            }




            8 -> {
                (target as BattleScreenViewModel).onEvent(BattleScreenIntent.OnGoBackClicked)
                return Unit
            }

            9 -> {
                val intent = target as BattleIntent
                val tag: String = BattleScreenViewModel.TAG
                return intent
            }

            10 -> {
                (target as EvdeNexEvent.OnCategoryClick).javaClass
                // The category passed on is always null, so this branch always fails.
                throw NullPointerException("category")
            }

            // Returns true only when a casino configuration exists, it has a bottom bar chip, and
            // that chip's type maps to HUB. A missing configuration, a missing chip or any other
            // chip type yields false.
            11 -> {
                val activity = target as CasinoActivity
                val defaultValue = CasinoActivity.DEFAULT_VALUE
                var dto: BottomBarChipDto? = null
                val casinoConfiguration: CasinoConfigurationDto? =
                    activity.appConfigHelper.getConfig().casinoConfiguration
                if (casinoConfiguration != null) {
                    dto = casinoConfiguration.bottomBarChip
                }
                var z = true
                if (dto != null) {
                    val type: Int = dto.type
                    if (BottomBarChipType.fromValue(type) != BottomBarChipType.HUB) {
                        z = false
                    }
                } else {
                    z = false
                }
                return z
            }

            12 -> {
                (target as JackpotsOptedOutViewModel).onEvent(JackpotsOptedOutViewModel.Intent2.RejoinClicked)
                return Unit
            }

            // Acts only as a checked cast that hands back the target itself.
            13 -> return target as CasinoCategoryPageViewModel.Effect
            14 -> {
                val navigator: GamePlayActions? = (target as GamePlayFragment).getNavigator()
                navigator?.onRetry()
                return Unit
            }

            15 -> {
                // This is the only branch that casts to a nullable type, so a null target does
                // nothing here instead of failing the cast.
                val window: Window? = target as Window?
                window?.setDimAmount(0.0f)
                window?.setWindowAnimations(-1)
                return Unit
            }

            16 -> return (target as List<*>).size
            18 -> return com.bellera.sdk.ui.screens.d(target as BelleraViewModel)

            19 -> {
                val activity = target as LoginActivity
                val noValue = LoginActivity.NO_VALUE
                // Authenticates with the login saved in preferences, using callbacks bound to this
                // same activity.
                activity.authenticateWithBiometrics(
                    activity.loginPreferences.getSavedLogin(),
                    LoginActivityCommonCallbacks(activity),
                )
                return Unit
            }

            20 -> {
                (target as SettingsActivity).appRestarter.restartNow(
                    AppRestarter.Source.SETTINGS,
                )
                // Returns null rather than Unit, unlike the other action branches.
                return null
            }

            21 -> {
                val fragment = target as VirtualSportsFragmentV2
                // Creates a new listener bound to the fragment on every call rather than reusing
                // one.
                return VirtualSportsFragmentV2.SportsEventListener(fragment)
            }

            22 -> {
                val handler = target as RecyclerClickHandler
                // Likewise builds a new adapter on each call, passing it the handler's itemLimit.
                return EventMarketOfferAdapter(handler.itemLimit)
            }

            23 -> {
                val value = (target as PerformanceMetricsRegistry).consentAwareMetricsManager.state
                return value
            }

            24 -> {
                val view = target as SelfExclusionView
                val defaultValue = SelfExclusionView.defaultValue
                view.responsibleGamingSelfExclusionService.onEvent(SelfExclusionEvent.Retry)
                return Unit
            }

            25 -> {
                // findViewById returns null when no view with that id is under the root view, so
                // callers must handle a null result.
                val viewById: ComposeView? = (target as ReceiptView).rootView.findViewById<ComposeView>(
                    R.id.btn_tax_breakdown,
                )
                return viewById
            }

            26 -> {
                val player = target as StreamPlayerView2
                // Sets the replays UI to Ready, with no extra data, before playback starts.
                player.updateReplaysUi(ReplaysUiState.ShowReplay.Ready, null)
                player.playReplay()
                return Unit
            }

            27 -> {
                val activity = target as SbActivity
                val defaultValue = SbActivity.DEFAULT_VALUE
                // True when the app configuration does not open the casino in the browser.
                return !activity.appConfigHelper.getConfig().isCasinoInBrowser()
            }

            28 -> {
                val result = target as BetslipStakeValidationResult.INVALID
                val defaultFabModel = CollapsedBetslipViewModel.DEFAULT_FAB_MODEL
                // Turns an INVALID stake result into an effect that shows the minimum-stake bottom
                // sheet with the result's formatted amount.
                return BetslipEffect.ShowMinimumStakeBottomSheet(result.minimumStakeFormatted)
            }
        }
        // Fallback for every other index, for example 2, 5 or 17. The target must be a
        // LiveEventFragment, and its tertiary action runs only if both the live event state and
        // the action are non-null.
        val function0: (() -> Unit)? =
            (target as LiveEventFragment).liveEventState?.onTertiaryAction
        function0?.invoke()
        return Unit
    }

}

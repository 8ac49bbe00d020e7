package renlaFen.presentation.components.common

import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerState
import androidx.compose.animation.core.a1
import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.i0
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

// R8-merged library lambdas that stood in SwitchingFunction0 (moved unchanged; the served library jars hold them).
class SwitchingFunction0LibraryLambdas(
    val target: Any?,
    val index: Int,
) : () -> Any? {
    /**
     * Each index expects a specific target type; a mismatched target throws ClassCastException
     * from the cast.
     */
    override fun invoke(): Any? {
        when (index) {
            4 -> {
                val node: LayoutNode =
                    androidx.compose.ui.node.f.f(target as androidx.compose.foundation.text.input.internal.g)
                // The node is only passed on when its u flag is false.
                if (!node.u) {
                    androidx.compose.ui.node.a0.a(node).g(node)
                }
                return Unit
            }
            6 -> {
                val file: File = (target as androidx.compose.ui.tooling.g).invoke() as File
                // Rejects any file whose extension is not preferences_pb before returning its
                // absolute form.
                if (file.extension != "preferences_pb") {
                    throw IllegalStateException(
                        (("File extension for file: " + file) +
                                " does not match required extension for Preferences file: preferences_pb"),
                    )
                }
                val absoluteFile: File = file.absoluteFile
                return absoluteFile
            }
            7 -> {
                (target as androidx.lifecycle.f).m = null
                return Unit
            }
            2 -> {
                val animationState = target as a1
                val transition = animationState.e
                // With no transition the field is reset to 0L instead of left stale.
                animationState.f = if (transition != null) transition.g() else 0L
                return Unit
            }
            5 -> return (target as i0).f0()
            else -> null
        }
    }
}

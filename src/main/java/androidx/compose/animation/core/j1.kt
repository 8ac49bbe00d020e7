/*
 * Implements one Function1 whose case is fixed by the integer code a. invoke switches on it, casts
 * the argument to that case's type and returns a derived value, a state copy, Unit after
 * configuring a scope, or null for codes without a branch. Several cases only mutate the receiver
 * they are given, such as a keyframes config, a graphics layer, a semantics receiver or analytics
 * callbacks, so their effect lies in that object rather than in the return value.
 */
package androidx.compose.animation.core



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.ui.semantics.role
import android.content.Context
import android.content.ContextWrapper
import android.view.View

import arena.domain.model.battle.ArenaMarketLayout
import arena.domain.model.battle.ArenaMarketRow
import arena.presentation.components.listingCard.EmphasizedEasing
import arena.presentation.models.ArenaChatUiModel
import arena.presentation.screens.battle.BattleScreenUiState

import com.selrinix.casino.betanojackpots.presentation.uimodels.ContributionParticipation
import com.selrinix.casino.gamecollections.data.CasinoHotColdGamesRepositoryImpl
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsViewModel

import common.helpers.CasinoCallbacks
import BranoLio.ui.models.MarketCardUtils

import java.net.HttpCookie
import java.util.Locale

class j1(@JvmField val a: Int) : Function1<Any?, Any?> {

    /**
     * Always selects code 22, whose branch throws NullPointerException, and the view model is not
     * stored.
     */
    constructor(viewModel: MarketplaceItemDetailsViewModel) : this(22)

    override fun invoke(obj: Any?): Any? {
        return when (a) {
            0, 4, 12 -> Unit
            3 -> Unit
            6 -> {
                (obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Checkbox
                Unit
            }
            7 -> {
                val context = obj as Context
                // Unwraps one level only, and a Context that is not a ContextWrapper gives null.
                if (context is ContextWrapper) context.baseContext else null
            }
            // Gives null when the parent is absent or is not itself a View.
            8 -> (obj as View).parent as? View
            9 -> {
                val config = obj as KeyframesSpec.KeyframesSpecConfig<Float>
                // Timeline over 5000 ms: rises from 0 at 0 ms to 1 at 1500 ms and falls back to 0
                // at 3000 ms, both segments with EmphasizedEasing, then holds 0 until 5000 ms.
                config.durationMillis = 5000
                val f1 = 0.0f
                val easing = EmphasizedEasing
                with(config) {
                    f1 at 0 using easing
                    1.0f at 1500 using easing
                    f1 at 3000
                    f1 at 5000
                }
                Unit
            }
            10 -> (obj as ArenaMarketRow).layout == ArenaMarketLayout.DYNAMIC
            11 -> (obj as BattleScreenUiState).copy(
                chat = ArenaChatUiModel(), commentsSheet = null
            )
            13 -> {
                val scope = obj as androidx.compose.animation.AnimatedContentTransitionScope<*>
                val enter = fadeIn()
                val exit = fadeOut()
                // clip = false lets content draw past the container bounds while its size
                // animates.
                with(scope) { androidx.compose.animation.ContentTransform(enter, exit) using androidx.compose.animation.SizeTransform(clip = false) }
            }
            14 -> (obj as ContributionParticipation?)?.let { it::class }
            15 -> Unit
            16 -> (obj as CasinoHotColdGamesRepositoryImpl.HotColdGameLists).hotRngGames
            17 -> {
                val t0Var = obj as androidx.compose.ui.graphics.GraphicsLayerScope
                t0Var.scaleX = 0.95f
                t0Var.scaleY = 0.95f
                // Shrinks to 95% around the bottom centre, so the bottom edge stays put and the
                // top edge moves down.
                t0Var.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(0.5f, 1.0f)
                Unit
            }
            18 -> Unit
            // Int.MIN_VALUE negates to itself because of overflow.
            19 -> -(obj as Int)
            20 -> {
                val t0Var2 = obj as androidx.compose.ui.graphics.GraphicsLayerScope
                t0Var2.compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen
                Unit
            }
            21 -> (obj as HttpCookie).name
            22 -> throw NullPointerException()
            23 -> com.selrinix.sportsbook.betofday.presentation.mappers.HtmlTextUtils.lowercaseEntity(obj as MatchResult)
            24 -> Unit
            25 -> {
                val casinoCallbacks = obj as CasinoCallbacks
                MarketCardUtils.fillTexts(
                    casinoCallbacks, "\$this\$analyticsEventBuilder", "SportsbookViewAll", "SportsbookViewAll", "Smart Picks"
                )
                casinoCallbacks.setEventAction("View All")
                casinoCallbacks.setEventCategory("Smart Picks")
                casinoCallbacks.setScreenName("League Screen")
                casinoCallbacks.setVariant("hot")
                Unit
            }
            // True only for a null argument.
            26 -> obj == null
            27 -> {
                Logger3.logError(
                    "UpdateManager",
                    "Corrupt DataStore found. Data store will be cleared and app will restart",
                    LoggerType.CONSOLE
                )
                // Only logs and returns empty preferences, and nothing is cleared or restarted in
                // this branch.
                androidx.datastore.preferences.core.emptyPreferences()
            }
            28 -> Unit
            else -> null
        }
    }
}

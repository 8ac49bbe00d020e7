/*
 * Gathers one-argument callbacks for graphics layers, animated content, draw scopes, arena battle
 * state and casino data behind one class, with [a] choosing the branch inside invoke. Each branch
 * casts p1 to its own expected type, so the code and argument must match. Layer and draw branches
 * change p1 in place and return Unit, while state branches return a modified copy. Codes without a
 * branch, including 0 to 2, 4 and 7 to 9, reach the else branch and return Unit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import arena.domain.model.battle.BattleRound
import arena.presentation.models.ArenaPlayerItem
import arena.presentation.models.ArenaSide
import arena.presentation.models.BattleScore
import arena.presentation.models.BattleSideScore
import arena.presentation.screens.battle.BattleScreenContract
import arena.presentation.screens.battle.BattleUiState
import renbeTo.presentation.RenbeToState
import renbeTo.presentation.RenbeToStatus
import com.selrinix.casino.gamecollections.data.CasinoHotColdGamesRepositoryImpl
import com.selrinix.modifier.OverlayBrush
import com.selrinix.network.helpers.OkHttpCookieJar
import java.net.HttpCookie

/** Function object whose body is selected by [a]. */
class d2(@JvmField val a: Int) : Function1<Any?, Any?> {

    /**
     * source is dropped; only the code is kept.
     */
    constructor(source: Any?, a: Int) : this(a)

    override fun invoke(p1: Any?): Any? {

        when (a) {
            3 -> {
                // Returns the argument as a boxed Long; any other type fails the cast.
                return p1 as Long
            }
            5 -> {
                return Unit
            }
            6 -> {
                return Unit
            }
            10 -> {
                // Calls c() on the Pair and returns its result as a nullable String.
                return (p1 as Pair<*, *>).c() as String?
            }

            11 -> {
                (p1 as androidx.compose.ui.graphics.GraphicsLayerScope).compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen
                return Unit
            }

            12 -> {
                val scope = p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
                val easing = LinearEasing
                // Both directions use a linear 150 ms fade, so the old and new content cross-fade
                // evenly.
                val enter = fadeIn(tween(durationMillis = 150, easing = easing))
                val exit = fadeOut(tween(durationMillis = 150, easing = easing))
                return with(scope) {
                    // using attaches the size transform to the fade, so size changes between
                    // contents are animated with the spec from n(5, 0).
                    androidx.compose.animation.ContentTransform(enter, exit) using
                    androidx.compose.animation.SizeTransform(sizeAnimationSpec = androidx.compose.runtime.saveable.n(5, 0.toByte()) as (androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.IntSize) -> FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>)
                }
            }

            13 -> {
                return (p1 as ArenaPlayerItem).player.id
            }

            14 -> {
                return (p1 as BattleRound).entries as Iterable<*>
            }

            15 -> {
                // Returns a copy of the battle state set to LOADING with no chosen side and an
                // empty list.
                return BattleUiState.copyDefault(
                    p1 as BattleUiState,
                    BattleScreenContract.BattleScreenState.LOADING,
                    ArenaSide.NONE,
                    emptyList(),
                    null, null, false, null, null, null, null, null, null, null, null, false, false,
                    114561
                )
            }

            16 -> {
                // Returns a copy of the battle state whose score is reset to 0 for both sides.
                return BattleUiState.copyDefault(
                    p1 as BattleUiState,
                    null, null, null, null, null, false, null, null, null, null, null, null,
                    BattleScore(BattleSideScore(0), BattleSideScore(0)),
                    null, false, false,
                    122879
                )
            }

            17 -> {
                return RenbeToState.withStatus(p1 as RenbeToState, RenbeToStatus.Idle)
            }

            18 -> {
                // The item spans two cells of the lazy grid.
                return androidx.compose.foundation.lazy.grid.GridItemSpan(2)
            }

            19 -> {
                return Unit
            }

            20 -> {
                return (p1 as CasinoHotColdGamesRepositoryImpl.CachedGames).games
            }

            21 -> {
                val layer = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // Shrinks the layer to 95% of its size in both directions.
                layer.scaleX = 0.95f
                layer.scaleY = 0.95f
                // Origin (0.5, 1.0) is the bottom center, so the scaled layer stays anchored to
                // its bottom edge.
                layer.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(0.5f, 1.0f)
                return Unit
            }

            22 -> {
                val scope = p1 as ContentDrawScope
                // The content is drawn first so that the DstIn overlay below has destination
                // pixels to mask.
                scope.drawContent()
                scope.size
                // DstIn keeps the already drawn content only where the overlay brush is opaque, so
                // the brush's alpha fades the content.
                scope.drawRect(OverlayBrush(), blendMode = androidx.compose.ui.graphics.BlendMode.DstIn)
                return Unit
            }

            23 -> {
                // Converts an HttpCookie with null as the second argument, like code 15 in c2.
                return OkHttpCookieJar.fromHttpCookie(p1 as HttpCookie, null)
            }

            24 -> {
                throw NullPointerException()
            }

            25 -> {
                return Unit
            }

            26 -> {
                // Ignores p1 and always returns false.
                return false
            }

            27 -> {
                return Unit
            }

            28 -> {
                // True for every SheetValue except Hidden.
                return (p1 as SheetValue) != SheetValue.Hidden
            }

            else -> {
                return Unit
            }
        }
    }

}

@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core

import android.view.View
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import renlaFen.presentation.fragment.GridSpanHelper
import arena.domain.model.battle.BattleRound
import arena.presentation.models.ArenaPlayerItem
import arena.presentation.models.ArenaSide
import arena.presentation.models.BattleScore
import arena.presentation.models.BattleSideScore
import arena.presentation.screens.battle.BattleScreenContract
import arena.presentation.screens.battle.BattleUiState
import renbeTo.presentation.RenbeToState
import renbeTo.presentation.RenbeToStatus
import com.betano.sportsbook.R
import com.selrinix.casino.gamecollections.data.CasinoHotColdGamesRepositoryImpl
import com.selrinix.modifier.OverlayBrush
import com.selrinix.network.helpers.OkHttpCookieJar
import java.lang.ref.WeakReference
import java.net.HttpCookie
import kotlin.jvm.functions.Function1

/** Function object whose body is selected by [a]. */
class d2(@JvmField val a: Int) : Function1<Any?, Any?> {

    /**
     * The source argument is ignored; only the selector a is kept.
     */
    constructor(source: Any?, a: Int) : this(a)

    override fun invoke(p1: Any?): Any? {

        when (a) {
            0 -> {
                // Unpacks the two floats stored in the high and low 32 bits
                val packed = (p1 as androidx.compose.ui.geometry.h).a
                // For example, a packed value of 0x3F800000_40000000 yields 1.0f from the high
                // half and 2.0f from the low half.
                return k(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((packed and 0xffffffffL).toInt())
                )
            }
            1 -> {
                return (p1 as ContentDrawScope).drawContent()
            }
            2 -> {
                val list = p1 as List<*>
                // The list must hold an Int at index 0 and a Float at index 1. Any other layout
                // throws on the casts.
                val intValue = list[0] as Int
                val floatValue = list[1] as Float
                return androidx.compose.foundation.pager.c(
                    floatValue,
                    intValue,
                    androidx.activity.k(list, 3)
                )
            }
            3 -> {
                return p1 as Long
            }
            4 -> {
                val state = p1 as androidx.compose.foundation.text.selection.w0
                val number = state.b()
                var charactersToDelete: androidx.compose.ui.text.input.DeleteSurroundingTextCommand? = null
                // When b() returns null, null is returned and nothing is deleted. Otherwise the
                // first value is f minus the number: f 7 and number 3 give h(4, 0).
                if (number != null) {
                    charactersToDelete =
                        androidx.compose.ui.text.input.h(state.f.toInt() - number.toInt(), 0)
                }
                return charactersToDelete
            }
            5 -> {
                return Unit
            }
            6 -> {
                return Unit
            }
            7 -> {
                val node = p1 as ParentSemanticsNode
                // The flag is cleared before M() runs on the node. The branch always returns
                // false.
                node.p = false
                androidx.compose.ui.node.f.f(node).M()
                return false
            }

            8 -> {
                val map = p1 as Map<*, *>
                return androidx.compose.runtime.saveable.g(map)
            }

            9 -> {
                // The controller is stored on the view either directly or behind a weak reference
                val tag = (p1 as View).getTag(R.id.nav_controller_view_tag)
                var navController: androidx.navigation.d0? = null
                // A weak reference may already be cleared and then yields null. A tag of any other
                // type also gives null.
                if (tag is WeakReference<*>) {
                    navController = tag.get() as androidx.navigation.d0?
                } else if (tag is androidx.navigation.d0) {
                    navController = tag
                }
                return navController
            }

            10 -> {
                return (p1 as Pair<*, *>).c() as String?
            }

            11 -> {
                (p1 as androidx.compose.ui.graphics.GraphicsLayerScope).M(1)
                return Unit
            }

            12 -> {
                val scope = p1 as androidx.compose.animation.h
                val easing = d0.d
                // Enter and exit get the same arguments (150, 0, the same easing, 2), so both
                // directions match.
                val enter = EnterExitTransitionKt.f(h.e(150, 0, easing, 2), 2)
                val exit = EnterExitTransitionKt.g(h.e(150, 0, easing, 2), 2)
                return scope.g(
                    androidx.compose.animation.q(enter, exit),
                    AnimatedContentKt.c(androidx.compose.runtime.saveable.n(5, 0.toByte()), 1)
                )
            }

            13 -> {
                return (p1 as ArenaPlayerItem).player.id
            }

            14 -> {
                return (p1 as BattleRound).entries as Iterable<*>
            }

            15 -> {
                // Mask 114561 belongs to this exact argument order, which resets the screen to
                // LOADING with no side and an empty list.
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
                return androidx.compose.foundation.lazy.grid.c(GridSpanHelper.span(2))
            }

            19 -> {
                return Unit
            }

            20 -> {
                return (p1 as CasinoHotColdGamesRepositoryImpl.CachedGames).games
            }

            21 -> {
                val layer = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // The same 0.95 factor goes to both s and w, so they stay equal.
                layer.s(0.95f)
                layer.w(0.95f)
                layer.W(androidx.camera.core.imagecapture.c0.b(0.5f, 1.0f))
                return Unit
            }

            22 -> {
                val scope = p1 as ContentDrawScope
                // The content is drawn first so the overlay brush lands on top of it. Swapping the
                // order would hide the overlay.
                scope.drawContent()
                scope.b()
                DrawScope.t0(scope, OverlayBrush(), 0L, 0L, 0.0f, null, null, 6, 62)
                return Unit
            }

            23 -> {
                return OkHttpCookieJar.fromHttpCookie(p1 as HttpCookie, null)
            }

            24 -> {
                // This branch always throws.
                throw NullPointerException()
            }

            25 -> {
                return Unit
            }

            26 -> {
                return false
            }

            27 -> {
                return Unit
            }

            28 -> {
                // True unless the sheet is Hidden.
                return (p1 as SheetValue) != SheetValue.Hidden
            }

            else -> {
                // Every selector not listed above returns Unit.
                return Unit
            }
        }
    }

}

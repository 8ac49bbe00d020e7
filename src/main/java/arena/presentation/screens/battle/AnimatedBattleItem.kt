/*
 * Renders one lazy-list battle item that fades in and out with the transition state it is given.
 * The invoke casts its three arguments to the item scope, the composer and the change flags, then
 * either skips or runs the body. The body wraps HypeItemContent, built from the stored models,
 * winner and click handler, in a column-scoped AnimatedVisibility driven by state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package arena.presentation.screens.battle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.y1
import androidx.compose.runtime.Composer

import arena.presentation.models.ArenaSide
import arena.presentation.models.HypeCardUIModel
import arena.presentation.models.PlayerCardUIModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.lazy.LazyItemScope

class AnimatedBattleItem(
    val state: MutableTransitionState<Boolean>,
    val visible: Boolean,
    val battleModel: HypeCardUIModel,
    val leftPlayer: PlayerCardUIModel,
    val rightPlayer: PlayerCardUIModel,
    val winner: ArenaSide,
    val userClick: (ArenaSide) -> Unit
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, element: Any?, changedArg: Any?) {
        scope as LazyItemScope
        val composer = element as Composer
        val changed = changedArg as Int
        // Masked with 0x11, a change value of 16 stays 16, so the first argument is false and the
        // composer may skip to the group end; values such as 0, 1 or 17 give true and run the
        // body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val easing = LinearEasing
            val enter = fadeIn(y1<Float>(100, 100, easing))
            val exit = androidx.compose.animation.x.a
            // visible is only handed on to HypeItemContent; showing and hiding here follow state,
            // not this flag.
            val content = composableLambda(composer, -1364826231, true, HypeItemContent(visible, battleModel, leftPlayer, rightPlayer, winner, userClick))
            // The change mask is passed through exactly as it is here.
            val visibility: @Composable () -> Unit = {
                ColumnScopeInstance.AnimatedVisibility(state, enter = enter, exit = exit, content = content as @Composable AnimatedVisibilityScope.() -> Unit)
            }
            @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Renders a lazy-list item with a battle's two player cards, faded in and out according to
 * isVisible. The invoke casts its arguments to the item scope, composer and change flags, then
 * asks the composer whether the body can be skipped. Otherwise it wraps PlayerCardsContent, given
 * the screen state, both players, the click and bottom-sheet callbacks and 0, in a column-scoped
 * AnimatedVisibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package arena.presentation.screens.battle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.y1
import androidx.compose.runtime.Composer

import arena.presentation.models.PlayerCardUIModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.lazy.LazyItemScope

class BattleStatsItem(
    val isVisible: Boolean,
    val battleModel: BattleScreenUiState,
    val leftPlayer: PlayerCardUIModel,
    val rightPlayer: PlayerCardUIModel,
    val userClick: (Any?) -> Unit,
    val bottomSheetState: (Any?) -> Unit
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, element: Any?, changedArg: Any?) {
        scope as LazyItemScope
        val composer = element as Composer
        val changed = changedArg as Int
        // A change value of 16 masks to 16 and permits skipping; 0, 1 or 17 give true and run the
        // body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val easing = LinearEasing
            val enter = fadeIn(y1<Float>(100, 100, easing))
            val exit = androidx.compose.animation.x.a
            val content = composableLambda(composer, -1563350767, true, PlayerCardsContent(battleModel, leftPlayer, rightPlayer, userClick, bottomSheetState, 0))
            // The last number is the change mask for this call; keep it in step with the
            // argument list.
            val visibility: @Composable () -> Unit = {
                ColumnScopeInstance.AnimatedVisibility(isVisible, enter = enter, exit = exit, content = content as @Composable AnimatedVisibilityScope.() -> Unit)
            }
            @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
        } else {
            // Skipping to the group end keeps the cards emitted earlier.
            composer.skipToGroupEnd()
        }
    }
}

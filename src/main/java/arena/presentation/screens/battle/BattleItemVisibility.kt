/*
 * Renders a lazy-list item showing the arena statistics card, faded in and out according to
 * isVisible. The invoke casts its arguments to the item scope, composer and change flags and skips
 * when the composer allows it. Otherwise it wraps BattleStatisticsContent for model in a
 * column-scoped AnimatedVisibility with a linear fade-in.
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

import arena.presentation.models.ArenaStatisticsCardUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.lazy.LazyItemScope

class BattleItemVisibility(
    val isVisible: Boolean,
    val model: ArenaStatisticsCardUiModel
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, element: Any?, changedArg: Any?) {
        scope as LazyItemScope
        val composer = element as Composer
        val changed = changedArg as Int
        // A change value of 16 masks to 16 and permits skipping; 0, 1 or 17 run the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val easing = LinearEasing
            val enter = fadeIn(y1<Float>(100, 100, easing))
            val exit = androidx.compose.animation.x.a
            // BattleStatisticsContent receives 0 alongside model; the fixed key keeps the wrapped
            // lambda stable across recompositions.
            val content = composableLambda(composer, -1009993583, true, BattleStatisticsContent(model, 0))
            val visibility: @Composable () -> Unit = {
                ColumnScopeInstance.AnimatedVisibility(isVisible, enter = enter, exit = exit, content = content as @Composable AnimatedVisibilityScope.() -> Unit)
            }
            @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
        } else {
            // Skipping leaves the item emitted earlier unchanged.
            composer.skipToGroupEnd()
        }
    }
}

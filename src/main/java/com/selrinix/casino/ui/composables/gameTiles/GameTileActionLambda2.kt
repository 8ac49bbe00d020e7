/*
 * Wraps a supplier in a one-argument function whose behaviour depends on variant: fill a draw
 * scope with the supplied colour, run the supplier on collapse, or run it for a view.
 */
package com.selrinix.casino.ui.composables.gameTiles

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import unnamed.BottomSheetValue as ExpansionState

class GameTileActionLambda2(
    val variant: Int,
    val action: () -> Any?,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                (argument as DrawScope).drawRect(action() as Color)
            }

            1 -> {
                (argument as DrawScope).drawRect(action() as Color)
            }

            2 -> {
                // Any state other than Collapsed does nothing, so the action runs only on
                // collapse.
                if ((argument as ExpansionState) == ExpansionState.Collapsed) {
                    action()
                }
            }

            else -> {
                argument as View
                action()
            }
        }
    }
}

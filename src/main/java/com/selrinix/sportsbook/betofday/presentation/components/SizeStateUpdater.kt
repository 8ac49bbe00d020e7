/*
 * Writes an Int into a shared MutableIntState from a callback payload picked by kind: a
 * TextLayoutResult's line count for 0, a plain Int for 1, and a LayoutCoordinates height for
 * anything else.
 */
package com.selrinix.sportsbook.betofday.presentation.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

class SizeStateUpdater(val sizeState: MutableIntState, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // marketRow relies on this branch to size its divider.
                sizeState.intValue = (value as TextLayoutResult).multiParagraph.lineCount
            }

            1 -> {
                sizeState.intValue = value as Int
            }

            else -> {
                // The lower 32 bits of the packed size hold the height
                val size = (value as LayoutCoordinates).size
                sizeState.intValue = size.height
            }
        }
    }
}

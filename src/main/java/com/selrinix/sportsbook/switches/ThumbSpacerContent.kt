/*
 * Supplies the thumb card's content: a box that fills the card's height with horizontal padding of
 * the given amount, which the switch sets to 8 dp.
 */
package com.selrinix.sportsbook.switches

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier

// Card content of the sliding thumb: a full-height box padded horizontally
class ThumbSpacerContent(
    val padding: Float,
) : Function3<ColumnScope, Composer, Int, Unit> {

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(cardScope: ColumnScope, composer: Composer, flags: Int) {
        // Runs unless the flags mask to 16 and the low bit allows skipping. The card scope is not
        // used.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val body: @Composable () -> Unit = {
                Box(
                    Modifier.fillMaxHeight(1.0f).padding(
                        horizontal = Dp(padding),
                    ),
                )
            }
            // The composable body is called directly with the caller's composer, with 6 as its
            // flags.
            @Suppress("UNCHECKED_CAST") (body as (Composer, Int) -> Unit)(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Returns the same packed offset on every call and ignores the density it is given.
 */
package gr.valdelor.sportsbook.ui.composables.player

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class IntOffsetProvider(
    val packedOffset: Long
) : (Density) -> IntOffset {
    override fun invoke(offset: Density): IntOffset {
        return IntOffset(packedOffset)
    }
}

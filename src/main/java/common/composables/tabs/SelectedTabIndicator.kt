/*
 * Invoked with a tab row's positions, it hands drawTabIndicator its fixed index and a lookup from
 * index to position.
 */
package common.composables.tabs

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SelectedTabIndicator(private val index: Int) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Remembered per tabPositions, so the lookup is rebuilt only when that list changes.
        val config = remember(tabPositions) { { position: Int -> tabPositions[position] } }
        drawTabIndicator(index, config)
    }
}

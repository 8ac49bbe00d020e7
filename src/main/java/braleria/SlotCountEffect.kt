package braleria

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

@Composable
internal fun SlotCountEffect(
    density: Density,
    sizeState: MutableState<IntSize>,
    countState: MutableIntState,
) {
    // Keyed on the size value as well as the holders, so this runs again whenever the measured
    // size changes.
    LaunchedEffect(density, sizeState.value, countState) {
        // A zero size means the layout is not yet measured; skipping it avoids writing -1.
        if (sizeState.value != IntSize.Zero) {
            // Number of extra 24sp lines that fit into the measured height
            val lineHeight: Float = with(density) { 24.sp.toPx() }
            val height = sizeState.value.height
            // Integer truncation, minus the first line. Example: 90px height with 24sp at density
            // 2 (48px) gives 1 extra line; a single-line field gives 0.
            countState.intValue = (height / lineHeight).toInt() - 1
        }
    }
}

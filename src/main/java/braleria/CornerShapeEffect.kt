package braleria

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape

@Composable
internal fun CornerShapeEffect(
    countState: MutableIntState,
    shapeState: MutableState<Shape>,
) {
    // Runs when the count or the shape holder changes, so the shape follows the count.
    LaunchedEffect(countState.intValue, shapeState) {
        // Zero or one extra line gets a 64 pill shape; taller content gets tighter 24 corners.
        shapeState.value = RoundedCornerShape(if (countState.intValue <= 1) 64 else 24)
    }
}

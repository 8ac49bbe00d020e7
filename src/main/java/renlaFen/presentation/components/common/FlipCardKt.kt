/*
 * Wraps FlippableBox with a vertical-axis flip and fixed animation timing. Which side shows is
 * decided from both a remembered tap state and a force flag supplied by the caller.
 */
@file:JvmName("FlipCardKt")

package renlaFen.presentation.components.common

import renlaFen.presentation.helpers.FlipAxis
import renlaFen.presentation.helpers.FlipState
import renlaFen.presentation.helpers.FlippableBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Flippable card: tap to flip between front and back.
 * Use [isForcedFlipped] to force the back side visible.
 */
@Composable
fun flipCard(
    onTapToFlip: (Boolean) -> Unit,
    modifier: Modifier,
    frontCard: @Composable () -> Unit,
    backCard: @Composable () -> Unit,
    isForcedFlipped: () -> Boolean,
) {
    // Remembered so the tap-driven flip state survives recomposition, and it is the same object
    // that FlippableBox receives.
    val flipState = remember { FlipState() }
    // While isForcedFlipped returns true, isFlipped is passed as true whatever the tap state is.
    val showBack = isForcedFlipped() || flipState.isFlipped

    FlippableBox(
        flipState = flipState,
        axis = FlipAxis.Vertical,
        modifier = modifier,
        animationDuration = 420,
        animationInterval = 28,
        isFlipped = showBack,
        onFrontChange = onTapToFlip,
        front = frontCard,
        back = backCard,
    )
}

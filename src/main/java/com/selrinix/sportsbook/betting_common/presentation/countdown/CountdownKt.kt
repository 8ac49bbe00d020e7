@file:JvmName("CountdownKt")

package com.selrinix.sportsbook.betting_common.presentation.countdown

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.measureTextWidth

/**
 * Shows the remaining seconds centered inside a circular indicator whose progress is the
 * remaining share of [secondsLeft]. The indicator is sized from the measured text plus [fontSize].
 */
@Composable
fun CountdownProgress(
    secondsLeft: Int,
    remainingSecondsProvider: () -> Int,
    modifier: Modifier = Modifier,
    fontSize: Float = 12f,
    textColor: Color = KdsTheme.getColorScheme().text.neutral.tertiary
) {
    val secondsLeftValue = remainingSecondsProvider()
    // A zero or negative total gives 0 progress instead of dividing by zero. For example, 4 of 10
    // seconds left gives 0.4.
    val progress = (if (secondsLeft > 0) secondsLeftValue.toFloat() / secondsLeft else 0f)
    val animatedProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )

    val rawTxtStyle = KdsTheme.getTypography().caption.strong
    // The width is measured from the total rather than the live value, so the ring keeps one size
    // while the digits shrink.
    val textWidth = measureTextWidth(secondsLeft.toString(), rawTxtStyle)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = secondsLeftValue.toString(),
            color = textColor,
            style = rawTxtStyle
        )

        // This is drawn after the text, so it sits on top of it. A transparent track shows only
        // the remaining arc.
        CircularProgressIndicator(
            progress = { animatedProgress.value },
            modifier = Modifier.size((textWidth + fontSize).dp),
            color = KdsTheme.getColorScheme().border.accent.bold,
            strokeWidth = 2.dp,
            trackColor = Color.Transparent,
        )
    }
}

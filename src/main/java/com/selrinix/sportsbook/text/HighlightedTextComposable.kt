/*
 * Wraps content in a padded, centered box and flashes a rounded highlight behind it for two
 * seconds each time `text` changes after the first composition. A remembered flag makes the
 * effect's first run do nothing. Later runs switch `highlighted` on and then off, which drives a
 * 300 ms alpha animation that the draw block reads.
 */
package com.selrinix.sportsbook.text

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.delay

/**
 * The default corner radius in dp; changing it alters the highlight's rounded corners.
 */
val highlightCornerRadiusDp = 4f

@Composable
@JvmName("HighlightedTextComposable")
fun HighlightedTextComposable(
    text: Any?,
    modifier: Modifier = Modifier,
    highlightColor: Color = KdsTheme.colorScheme.surface.highlight.secondary,
    radiusDp: Float = highlightCornerRadiusDp,
    content: @Composable () -> Unit
) {
    var highlighted by remember { mutableStateOf(false) }
    // Remembered so it survives recomposition; it is true only until the effect's first run.
    var isFirstChange by remember { mutableStateOf(true) }
    val highlightAlpha by animateFloatAsState(
        targetValue = if (highlighted) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "highlightAlpha"
    )

    // Skip the highlight for the initial value, flash it on later changes
    LaunchedEffect(text) {
        // LaunchedEffect(text) also runs once when the composable first enters composition, so
        // that run only clears the flag.
        if (isFirstChange) {
            isFirstChange = false
            return@LaunchedEffect
        }
        highlighted = true
        // If `text` changes again within 2000 ms, the running effect is cancelled and restarted,
        // so the highlight stays on and the timer starts over.
        delay(2000)
        highlighted = false
    }

    Box(
        modifier = modifier
            .drawBehind {
                // Converted with the draw scope's density, so 4 dp at density 2 gives 8 px.
                val cornerRadius = radiusDp.dp.toPx()
                // Because drawBehind comes before padding in the chain, the rect fills the whole
                // box, padding included; an alpha of 0 makes it invisible.
                drawRoundRect(
                    color = highlightColor,
                    cornerRadius = CornerRadius(cornerRadius),
                    alpha = highlightAlpha
                )
            }
            .padding(horizontal = KdsTheme.semanticsLocal.horizontalPadding, vertical = KdsTheme.semanticsLocal.verticalPadding),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

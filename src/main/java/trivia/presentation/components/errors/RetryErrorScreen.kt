/*
 * Shows a retry error as an overlay. A full-screen root listens for pointer gestures, a
 * translucent scrim covers what lies behind it and is blurred only when a glass backdrop id is
 * present, a close overlay sits at the top end, and a centered message block is drawn last. The
 * title, the description and the uppercased button label are resolved here and handed with onRetry
 * to ErrorMessageContent. JvmName gives the generated Java class the name RetryErrorScreen.
 */
@file:JvmName("RetryErrorScreen")

package trivia.presentation.components.errors

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import com.raltefen.kds.KdsTheme
import common.composables.glass.LayerFilter
import common.composables.glass.LocalGlassBackdropId
import common.composables.glass.glassBackdrop
import trivia.presentation.components.GlassCloseOverlay

@Composable
fun RetryErrorContent(
    errorType: ErrorType2.RetryErrorType,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This half-alpha surface color is used only as the tint of the blur filter.
    val glassTint = KdsTheme.colorScheme.surface.primary.copy(alpha = 0.5f)

    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Each gesture's first down is awaited even when a child has already consumed it,
                // and the loop then restarts for the next gesture.
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The glass backdrop is only applied when a backdrop id is provided
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    KdsTheme.colorScheme.surface.primary.copy(alpha = 0.7f),
                    RectangleShape
                )
                .then(
                    if (LocalGlassBackdropId.current != null) {
                        // A blur radius of 10 with the tint, and a corner percentage of 0 that
                        // keeps the backdrop square like the full-screen scrim.
                        Modifier.glassBackdrop(
                            LocalGlassBackdropId.current!!,
                            RoundedCornerShape(0),
                            LayerFilter.Blur(10f, glassTint)
                        )
                    } else {
                        // Without a backdrop id, only the 0.7-alpha scrim is drawn.
                        Modifier
                    }
                )
        )

        GlassCloseOverlay(
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(KdsTheme.semantics.spacingMedium),
            onClick = onClose
        )

        // An opaque secondary surface with extra-large padding, passed to ErrorMessageContent as
        // its modifier.
        val messageModifier = Modifier
            .background(
                KdsTheme.colorScheme.surface.secondary.base.color,
                RectangleShape
            )
            .padding(KdsTheme.semantics.spacingXLarge)

        val title = errorType.title.resolveComposable()
        val description = errorType.description.resolveComposable()
        // buttonText is not nullable in RetryErrorType, so unlike the icon variant no safe call is
        // used before uppercase.
        val retryAgain = errorType.buttonText.resolveComposable().uppercase()

        // As the last child of the Box, the message is drawn above both the scrim and the close
        // overlay.
        ErrorMessageContent(
            null,
            title,
            description,
            retryAgain,
            onRetry,
            messageModifier
        )
    }
}

/*
 * Builds the animated-visibility content lambda for a six-pack card by wrapping its body in a
 * full-width BoxWithConstraints, passing model, dismiss callback, colour and change callback
 * through unchanged.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun preEventAnimatedVisibilityContent(
    viewModel: SixPackCardUiModel,
    onDismiss: () -> Unit,
    color: Long,
    onChange: (SixPackCardUiModel) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        PreEventAnimatedVisibilityBody(
            viewModel,
            onDismiss,
            color,
            onChange,
        )
    }
}

package copilot.views.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Composable that implements a collapsible header.
 *
 * Features:
 * - Collapsible header whose height follows the state
 * - Animated header height, sliding body and fading overlay
 * - Customizable header and body content
 * - Optional overlay support for full-screen mode
 * - Uses BoxWithConstraints for dynamic height calculation
 *
 * @param state The current state of the header
 * @param headerContent The content to display in the header
 * @param bodyContent The content to display in the body (hidden in full-screen mode)
 * @param overlay Optional content to display when in full-screen mode
 */
@Composable
fun CollapsibleHeader(
    state: HeaderState,
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
    overlay: (@Composable () -> Unit)?
) {
    // Animate the header height fraction based on state
    val headerHeightFraction = animateFloatAsState(
        targetValue = state.headerHeightPercent,
        animationSpec = tween(durationMillis = 500),
        label = ""
    )

    // BoxWithConstraints supplies maxHeight, which HeaderBoxContent needs to turn the animated
    // fraction into dp.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The State itself is passed, not its value, so the 500ms animation reads the fraction
        // inside HeaderBoxContent.
        HeaderBoxContent(
            overlay = overlay,
            headerFraction = headerHeightFraction,
            state = state,
            headerContent = headerContent,
            bodyContent = bodyContent
        )
    }
}

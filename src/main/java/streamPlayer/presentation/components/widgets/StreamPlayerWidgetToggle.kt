/*
 * Renders a button overlay widget as a rounded, translucent toggle that starts expanded and
 * collapses after three seconds, and can be wrapped in a shimmer. Toggle owns the expanded flag
 * and its timer. ToggleButton only draws the bordered surface and hands the icon, text, expanded
 * flag and click to ReplayIndicatorWrapper. A click passes the widget itself back to its own
 * onButtonClicked callback.
 */
package streamPlayer.presentation.components.widgets

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import streamPlayer.domain.entities.StreamOverlayContent
import streamPlayer.domain.entities.WindowState
import streamPlayer.presentation.animations.ShimmerContent

@Composable
private fun ToggleButton(
    modifier: Modifier,
    @param:DrawableRes iconRes: Int,
    @param:StringRes textResId: Int,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = KdsTheme.colorScheme.background().surface.primary.translucent,
        border = BorderStroke(1.dp, KdsTheme.colorScheme.border().primary),
        elevation = 0.dp,
        content = {
            ReplayIndicatorWrapper(
                iconRes = iconRes,
                textResId = textResId,
                onClick = onClick,
                isExpanded = isExpanded,
            )
        }
    )
}

@Composable
internal fun Toggle(
    modifier: Modifier = Modifier,
    widget: StreamOverlayContent.ButtonContent,
    view: View?,
    viewPlacement: WindowState
) {
    // Keying remember on view and viewPlacement resets the toggle to expanded whenever either
    // changes, for example when the window state changes.
    var isExpanded by remember(view, viewPlacement) { mutableStateOf(true) }
    // With the same keys, the effect restarts and cancels any pending delay, so each reset gets a
    // fresh three-second countdown.
    LaunchedEffect(view, viewPlacement) {
        delay(3.seconds)
        // collapse the toggle after 3 seconds
        isExpanded = false
    }
    ShimmerContent(
        modifier = null,
        cornerRadius = 6f,
        isShimmerEnabled = widget.isButtonAnimationEnabled()
    ) {
        ToggleButton(
            modifier = modifier,
            iconRes = widget.iconRes,
            textResId = widget.textResId,
            isExpanded = isExpanded,
            onClick = { widget.onButtonClicked(widget) }
        )
    }
}

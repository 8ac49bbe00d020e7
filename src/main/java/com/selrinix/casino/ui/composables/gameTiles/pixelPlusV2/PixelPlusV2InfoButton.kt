/*
 * Draws a small circular info icon inside a larger tap area that calls onDisplayMoreInfo. The
 * padding around the icon is worked out from boxSize, infoIconSize and margin, so the padded
 * Surface fills the whole box. The icon is pushed into the top-end corner.
 */
package com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableNoRipple

/**
 * Together with infoIconSize, this sets the square tap area that the padding is worked out to
 * fill.
 */
private val boxSize = 40.dp
private val infoIconSize = 24.dp

@Composable
@JvmName("drawInfoButton")
internal fun drawInfoButton(
	onDisplayMoreInfo: () -> Unit,
	modifier: Modifier = Modifier,
	margin: Dp = 4.dp,
    debounceTime: Long = 500L,
) {
    // debounceTime is passed as the debounce window in milliseconds, so repeat taps inside it do
    // not call onDisplayMoreInfo again.
    Box(
        // Clickable on the entire area to capture the click
        modifier = modifier.safeClickableNoRipple(debounceMillis = debounceTime, onClick = onDisplayMoreInfo),
        contentAlignment = Alignment.TopStart
    ) {
        // With the defaults, 40 - 24 - 4 gives 12dp on start and bottom and 4dp on top and end.
        // That makes 40dp each way and pins the icon to the top-end corner. A margin above 16dp
        // would make this negative.
        val diffPadding = boxSize - infoIconSize - margin

        Surface(
            modifier = Modifier.padding(
                start = diffPadding,
                top = margin,
                end = margin,
                bottom = diffPadding
            ).size(infoIconSize),
            shape = CircleShape,
            color = KdsTheme.getColorScheme().background.overlay.strong,
            border = BorderStroke(
                width = 1.dp,
                color = KdsTheme.getColorScheme().border.neutral.subtle
            ),
            content = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) }
        )
    }
}

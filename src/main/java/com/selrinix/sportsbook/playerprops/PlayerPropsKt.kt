/*
 * Draws a small icon followed by the raw value text, but only when the value parses as a number
 * greater than zero. Otherwise it emits nothing. The icon comes from PlayerProps.resolveIcon,
 * which also supplies its size and whether to tint it.
 */
package com.selrinix.sportsbook.playerprops

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme

@Composable
internal fun Render(
    playerProps: PlayerProps,
    modifier: Modifier = Modifier
) {
    // Values that are not numbers, are empty or are not above zero hide the row entirely. For
    // example, "1.5" shows, while "0" and "N/A" draw nothing. The original string is what gets
    // shown, not the parsed number.
    val parsedValue = playerProps.value.toDoubleOrNull()
    if (parsedValue != null && parsedValue > 0.0) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val icon = playerProps.resolveIcon()

            Icon(
                painter = painterResource(icon.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(icon.size.dp)
                    .testTag("ic_market_stats"),
                tint = if (icon.applyTint) KdsTheme.getColorScheme().content.neutral.secondary else Color.Unspecified
            )
            Spacer(Modifier.width(2.dp))
            Text(
                text = playerProps.value,
                color = KdsTheme.getColorScheme().content.neutral.tertiary,
                style = KdsTheme.getSemanticsLocalB().body.regular.copy(fontSize = 10.sp)
            )
        }
    }
}

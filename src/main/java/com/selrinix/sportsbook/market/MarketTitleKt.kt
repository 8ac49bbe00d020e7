/*
 * Draws a MarketTitle as a column: the main text in medium title style, then the sub text, if any,
 * in small body style. Both texts ellipsize and use the given color, or the theme's primary
 * neutral text color when that color is null.
 */
package com.selrinix.sportsbook.market

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme

@Composable
fun MarketTitle(title: MarketTitle, modifier: Modifier, color: Color?) {
    Column(modifier = modifier) {
        Text(
            title.text,
            modifier = Modifier.fillMaxWidth(),
            color = color ?: KdsTheme.colorScheme.text.primaryNeutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (title.subText == null) {
                2
            } else {
                1
            },
            style = KdsTheme.typography.title.medium
        )
        // The sub text gets exactly one ellipsized line.
        if (title.subText != null) {
            Text(
                text = title.subText,
                color = color ?: KdsTheme.colorScheme.text.primaryNeutral,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.small
            )
        }
    }
}

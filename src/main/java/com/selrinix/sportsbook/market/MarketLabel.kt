/*
 * Shows a single line of centred label text in the secondary content colour.
 */
@file:JvmName("MarketLabel")

package com.selrinix.sportsbook.market

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme

@Composable
fun displayText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // maxLines = 1 with the default overflow cuts longer text off at the line end without an
    // ellipsis.
    Text(
        modifier = modifier,
        text = text,
        color = KdsTheme.colorScheme.text.content.secondary,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = KdsTheme.typography.label.regular
    )
}

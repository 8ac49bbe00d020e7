/*
 * Draws a full-width label row: a hairline divider on each side of a date string, on the window
 * background colour. The two dividers have equal weight, so they split the leftover width evenly
 * and keep the text centred.
 */
@file:JvmName("DateDivider")

package social.ui.components.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsTheme

@Composable
fun DateDivider(date: String, modifier: Modifier = Modifier) {
    // fillMaxWidth gives the weighted dividers room to grow. Example: with a 300 px row, 60 px of
    // text and two gaps of g, each divider gets (300 − 60 − 2g) / 2.
    Row(
        modifier = modifier.fillMaxWidth().background(KdsTheme.colors.window.background),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.x05),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = KdsTheme.sizes.hairline,
            color = KdsTheme.colors.border.divider.color
        )
        // The date is shown exactly as passed in, with no formatting here.
        Text(
            text = date,
            color = KdsTheme.colors.text.secondary.value,
            style = KdsTheme.typography.label.bodyM
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = KdsTheme.sizes.hairline,
            color = KdsTheme.colors.border.divider.color
        )
    }
}

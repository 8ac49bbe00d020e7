/*
 * Draws a 54×48dp badge with 16dp rounded corners and a 1dp outline in the given color, split into
 * two halves. The top half is filled with that color and shows the date in the theme's inverse
 * secondary text color. The bottom half sits on the primary surface background and shows the hour
 * in the neutral primary text color. Both texts are centered and use the Overline1 style. The
 * caller's modifier comes first in the chain, so its own sizing or padding applies before these.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

@Composable
fun showDateHour(modifier: Modifier, color: Color, dateString: String, hourString: String) {
    val dateTextColor = KdsTheme.colorScheme.getText().inverse.secondary

    // Clipping to the same rounded shape as the border keeps the colored top half from painting
    // past the outline's corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .height(48.dp)
            .width(54.dp)
            .border(
                1.dp,
                color,
                RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Each half has weight 1f, so the two split the 48dp height evenly at 24dp each.
            Box(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(color),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = dateString,
                    color = dateTextColor,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyles.Overline1,
                    textAlign = TextAlign.Center
                )
            }
            Box(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(KdsTheme.colorScheme.getBackground().surface.primary),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = hourString,
                    color = KdsTheme.colorScheme.getText().neutral.primary,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyles.Overline1,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

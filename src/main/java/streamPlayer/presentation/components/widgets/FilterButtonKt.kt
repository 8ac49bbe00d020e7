/*
 * Draws a tappable chip with a label, a close icon and a small rotated square poking out at its
 * end like a pointer. The outer Box stacks the square behind the chip Row. The inner Row lets the
 * label shrink so the icon and trailing spacer stay visible.
 */
package streamPlayer.presentation.components.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R

import arch.compose_theme.ThemeColors
import arch.compose_theme.TextStyles

/**
 * The caller's modifier sets size and placement, and clickable is chained after it, so taps
 * anywhere in the box, the pointer area included, call onClick.
 */
@Composable
fun FilterButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.then(Modifier.clickable(onClick = onClick))
    ) {
        // Small square turned by 45 degrees, drawn at the end behind the chip
        Box(
            modifier = Modifier.offset(x = (-2).dp).rotate(45f).align(Alignment.CenterEnd)
        ) {
            // A 12dp square turned 45 degrees spans about 17dp corner to corner. With its centre
            // 8dp in from the end, its tip reaches about the box's end, roughly 6dp past the chip.
            Box(
                modifier = Modifier.size(12.dp).clip(RoundedCornerShape(2.dp))
                    .background(ThemeColors.chipBackground)
            )
        }
        Row {
            // Because fill is false, the chip takes only what it needs, up to the width left after
            // the trailing spacer.
            Row(
                modifier = Modifier.weight(1f, fill = false).clip(RoundedCornerShape(6.dp))
                    .background(ThemeColors.chipBackground)
                    .padding(6.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                // The text is also weighted without fill, so a long label is squeezed before the
                // 10dp close icon.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f, fill = false),
                    color = ThemeColors.chipContent,
                    style = TextStyles.chipLabel
                )

                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_filters_close),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    tint = ThemeColors.chipContent
                )
            }
            // Keeps room beyond the chip for the pointer tip.
            Spacer(modifier = Modifier.width(6.dp))
        }
    }
}

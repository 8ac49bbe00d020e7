/*
 * Draws a single-line text pill with rounded corners on a coloured background. The default colour
 * is read from the theme, and the text uses inverse neutral colouring.
 */
package casino.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.CasinoTypography

private val backgroundColor: Color
    @Composable get() = KdsTheme.colorScheme.background.accent.primary.color

@Composable
@JvmName("CardNotificationLabel")
fun CardNotificationLabel(text: String, modifier: Modifier = Modifier, dotColor: Color = backgroundColor) {
    // Clip comes before background so the fill follows the rounded corners, and padding comes
    // after it so the fill also covers the padding. Long text is cut with an ellipsis on one line.
    Text(
        text = text,
        style = CasinoTypography.label9,
        color = KdsTheme.colorScheme.text.neutral.inverse,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(dotColor)
            .padding(horizontal = 4.dp, vertical = 1.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

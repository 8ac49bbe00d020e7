package social.ui.components.common.indicators

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The spinner a social button shows in place of its icon while it loads: an indeterminate circle
 * of the given size and colours (stroke as the library's default).
 */
@Composable
fun ProgressBar(
    size: Dp,
    trackColor: Color,
    progressColor: Color,
    modifier: Modifier = Modifier
) {
    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = progressColor,
        trackColor = trackColor
    )
}

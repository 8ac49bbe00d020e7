/*
 * Draws one row with a single-line title on the left and a horizontal divider that fills the rest
 * of the width. The title is measured first and the divider takes what is left after it and a 10dp
 * gap.
 */
package casino.composables.common.evdeNex.bonusDivider

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

// название слева, линия занимает оставшуюся ширину
@Composable
internal fun dividerWithTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth comes before the padding, so the row spans its parent and the content is inset
    // 16dp on each side.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title keeps its natural width up to one ellipsized line. A very long title can take
        // most of the row and squeeze the gap and divider.
        Text(
            title,
            modifier = Modifier.testTag("casinoBonusDividerTitle"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.label.small,
            color = KdsTheme.colorScheme.text.neutral.secondary,
        )
        Spacer(Modifier.width(10.dp))
        // fillMaxWidth here only fills the space left in the Row. For example, a 360dp row minus
        // 32dp of padding, a 100dp title and the 10dp gap leaves 218dp of line.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.subtle.primary,
        )
    }
}

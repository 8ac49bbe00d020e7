package social.ui.components.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox

@Composable
fun SkeletonPlaceholder(modifier: Modifier = Modifier, color: () -> Color) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.x05),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = KdsTheme.sizes.hairline,
            color = KdsTheme.colors.border.divider.color
        )
        // The box has a fixed theme size, so only the two weighted dividers stretch or shrink with
        // the row width.
        SkeletonBox(
            width = KdsTheme.sizes.x10,
            height = KdsTheme.sizes.x2,
            shape = RoundedCornerShape(KdsTheme.radius.x2),
            color = color
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = KdsTheme.sizes.hairline,
            color = KdsTheme.colors.border.divider.color
        )
    }
}

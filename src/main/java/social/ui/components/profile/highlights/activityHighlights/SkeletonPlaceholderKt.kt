/*
 * Draws a loading placeholder with the same outer shape as UserStatisticsCard: a 78 dp tall,
 * full-width row clipped to the theme corner radius and filled with the primary container surface
 * color. A bottom-aligned weighted column holds two skeleton bars, and a trailing Box holds a
 * circular badge at the top-end corner. All three skeleton boxes receive the same caller-supplied
 * color lambda unchanged. The row and column modifiers copy those of UserStatisticsCard, so
 * swapping one for the other keeps the height and the start position of the content.
 */
@file:JvmName("SkeletonPlaceholderKt")

package social.ui.components.profile.highlights.activityHighlights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox

/**
 * The modifier has no default, so every caller must pass one; it is applied before the fixed
 * height, so any padding it carries lies outside the 78 dp card.
 */
@Composable
fun SkeletonPlaceholder(
    modifier: Modifier,
    color: () -> Color
) {
    // Clip comes before background so the fill stays inside the rounded corners; in the reverse
    // order the background would paint square corners.
    Row(
        modifier = modifier
            .height(78.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius))
            .background(KdsTheme.colorScheme.surface.container.primary.color)
    ) {
        // weight(1f) gives the column whatever width the badge Box leaves, and Arrangement.Bottom
        // pushes both bars down to the bottom padding, where the card shows its text.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(
                    bottom = KdsTheme.semanticsLocal.spacing,
                    start = KdsTheme.semanticsLocal.spacing
                ),
            verticalArrangement = Arrangement.Bottom
        ) {
            // The 0.3f fraction is measured against the column's width after its start padding, so
            // this bar is narrower than the second one at 0.5f.
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .padding(bottom = KdsTheme.semanticsLocal.innerSpacing),
                size = 18.dp,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadiusSecondary),
                color = color
            )
            // The size argument reuses the cornerRadius token, the same value used for this bar's
            // corner shape.
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .padding(bottom = KdsTheme.semanticsLocal.innerSpacing),
                size = KdsTheme.componentSemantics.cornerRadius,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                color = color
            )
        }
        // The Box has no size of its own, so it wraps the badge. x moves by badgeOffset and y by
        // its negation, so a positive token moves the circle right and up. offset moves only where
        // it is drawn, not the layout size, and the Row's clip cuts off any part outside the
        // rounded card.
        Box {
            // Circular icon placeholder, shifted outwards past the top-end corner
            SkeletonBox(
                modifier = Modifier
                    .offset(
                        x = KdsTheme.sizeSemantics.badgeOffset,
                        y = -KdsTheme.sizeSemantics.badgeOffset
                    )
                    .align(Alignment.TopEnd)
                    .size(KdsTheme.sizeSemantics.badgeSize),
                shape = CircleShape,
                color = color
            )
        }
    }
}

/*
 * Renders one user statistic as a 78 dp rounded card. The item's value and label are stacked at
 * the bottom-start of a weighted column. At the top-end, a fixed background drawable is drawn with
 * the item's own icon layered over it. The item supplies the value text, a label resolved through
 * asString(), and an icon resource id that goes to painterResource. UserStatisticsGrid places
 * these cards two per row, passing each one a bottom-padding modifier.
 */
package social.ui.components.profile.highlights.activityHighlights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModelItem

/**
 * The caller's modifier is applied before height(78.dp), so padding it adds lies outside the card.
 * For example, a bottom padding of spacing makes the card take 78 dp plus spacing, while the drawn
 * card stays 78 dp.
 */
@Composable
fun UserStatisticsCard(
    userStatisticsUiModelItem: UserStatisticsUiModelItem,
    modifier: Modifier
) {
    // Clip precedes background so the surface color is confined to the rounded shape.
    Row(
        modifier = modifier
            .height(78.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius))
            .background(KdsTheme.colorScheme.surface.container.primary.color)
    ) {
        // weight(1f) limits the text column to the width left over after the icon Box. Long values
        // therefore ellipsize before that corner instead of running under the icons.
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
            // The value may wrap to two lines before it is cut with an ellipsis. It has no padding
            // of its own, so it starts at the column's start padding.
            Text(
                text = userStatisticsUiModelItem.value,
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.title.bold
            )
            // Unlike the value, the label gets innerSpacing on every side. It is therefore
            // indented and lifted relative to the value line, and it is cut to a single line.
            Text(
                text = userStatisticsUiModelItem.label.asString(),
                modifier = Modifier.padding(KdsTheme.semanticsLocal.innerSpacing),
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.regular
            )
        }
        // Both icons align to TopEnd, so they share one corner. The item icon is declared second,
        // so it is drawn over the background drawable.
        Box {
            // Color.Unspecified leaves the drawable's own colors untouched. A null
            // contentDescription gives this decoration no accessibility label.
            Icon(
                painter = painterResource(R.drawable.ic_social_user_statistics_background),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd),
                tint = Color.Unspecified
            )
            // The item icon is inset by innerSpacing from the box's edges, sized to the theme icon
            // size, and tinted with the brand color whatever the resource's colors are.
            Icon(
                painter = painterResource(userStatisticsUiModelItem.icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(KdsTheme.semanticsLocal.innerSpacing)
                    .size(KdsTheme.sizes.iconSize),
                tint = KdsTheme.colorScheme.icon.brand.primary.color
            )
        }
    }
}

/*
 * Renders a compact rounded badge around a single-line, ellipsized score string. Whether onClick
 * is present drives two things together: a non-null onClick makes the badge clickable and adds a
 * live-stats icon before the text, while a null one gives plain text only.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * Icon side length as a raw float, turned into 12.dp where the icon is sized.
 */
val iconSize = 12f

@Composable
internal fun ScoreBadge(
    finalScore: String,
    modifier: Modifier,
    onClick: (() -> Unit)?
) {
    val backgroundShape = RoundedCornerShape(8.dp)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val backgroundColor = KdsTheme.colorScheme.surface.badge.neutral.base
        // A null onClick leaves a plain Modifier, so the chain below stays the same with no click
        // target.
        val clickModifier = onClick?.let { Modifier.clickable(onClick = it) }
            ?: Modifier
        // Clip comes before background and clickable, so the click ripple stays inside the 8.dp
        // rounded shape. Padding comes last, so it lies inside the clickable area.
        Row(
            modifier = Modifier
                .clip(backgroundShape)
                .background(backgroundColor, backgroundShape)
                .then(clickModifier)
                .padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The live icon is shown only when onClick is given.
            onClick?.let {
                Icon(
                    painter = painterResource(id = R.drawable.live_stats_fill),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize.dp),
                    tint = KdsTheme.colorScheme.icon.status.live
                )
            }
            Text(
                text = finalScore,
                color = KdsTheme.colorScheme.text.body.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.caption.strong
            )
        }
    }
}

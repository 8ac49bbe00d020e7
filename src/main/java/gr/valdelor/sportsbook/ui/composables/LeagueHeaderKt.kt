/*
 * Draws a tappable league header row with a league icon, a title and a chevron whose rotation
 * animates between the expanded and collapsed states. The caller owns isExpanded and changes it
 * from onClick. The header only reflects the flag it is given and keeps no expanded state of its
 * own.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.ui.image.LoadImage

@Composable
fun LeagueHeader(
    title: String,
    leagueIconImageSource: LeagueIconImageSource,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Target is 0 degrees when expanded and 180 when collapsed, so the toggle drawable appears as
    // drawn when expanded and flipped half a turn when collapsed. A change in isExpanded animates
    // between the two instead of jumping.
    val iconRotation by animateFloatAsState(
        targetValue = if (isExpanded) 0f else 180f,
    )
    
    // clickable comes before padding, so taps on the padded margins also trigger onClick. The
    // bottom padding is smaller than the other three sides.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                start = KdsTheme.spacing.medium,
                top = KdsTheme.spacing.medium,
                end = KdsTheme.spacing.medium,
                bottom = KdsTheme.spacing.small,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fitted inside the flag size and clipped to a circle, with a default flag
        // drawable passed as the placeholder.
        LoadImage(
            source = leagueIconImageSource.resolveImageSource(),
            modifier = Modifier.size(KdsTheme.componentSemantics.flagSize),
            contentScale = ContentScale.Fit,
            placeholder = R.drawable.ic_flag_default,
            shape = CircleShape,
        )
        // weight(1f) gives the title all the width left after the icon and chevron, which keeps
        // the chevron at the end. A long title wraps to at most two lines and then ends with an
        // ellipsis.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = KdsTheme.spacing.xSmall),
            color = KdsTheme.colorScheme.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.typography.body.medium,
        )
        // The chevron is decorative, so it has no content description and is tinted with the
        // secondary icon colour.
        Image(
            painter = painterResource(R.drawable.ic_toggle_grey_down),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.sizes.iconSize)
                .rotate(iconRotation),
            colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.neutral.secondary),
        )
    }
}

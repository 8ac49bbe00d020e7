/*
 * Draws a highlight thumbnail card from a HighlightsEventUiModel. It shows a cropped event
 * background on the end side, a full-size overlay tinted with the event's color, a round control
 * in the center, and a logo and event icon tinted white in the start corners. Images and the tint
 * come from the model's derived resource IDs and color, while corner radius, padding, sizes and
 * theme colors come from KdsTheme. The expanded flag picks the center control: a spinner with no
 * click handling, or a play button that forwards taps to onClick. Box draws its children in
 * declaration order, so each later child sits on top of the earlier ones.
 */
package social.core.presentation.models.highlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.appClickable

/**
 * HighlightsEventCard
 *
 * Renders the event thumbnail with, in its center, either:
 * - a progress indicator (expanded)
 * - a clickable play button (not expanded)
 *
 * @param event The highlight event data
 * @param modifier Modifier for the container
 * @param expanded Whether a progress indicator is shown instead of the play button
 * @param onClick Click handler of the play button
 */
@Composable
fun HighlightsEventCard(
    event: HighlightsEventUiModel,
    modifier: Modifier,
    expanded: Boolean,
    onClick: (() -> Unit)?
) {
    // The theme object is held in a local, and every size, padding and color token below is read
    // through it.
    val kdsTheme = KdsTheme
    // The component corner radius feeds the RoundedCornerShape for the clip below, so the card's
    // rounding follows the theme rather than a fixed dp value.
    val radius = kdsTheme.getComponentSemantics().cornerRadius

    // The clip is applied to the container, so the cropped background and the stretched overlay
    // are both cut to the rounded corners. No height is set here, so the fillMaxHeight and
    // fillMaxSize children take whatever height the caller's modifier and the parent constraints
    // give.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .fillMaxWidth()
    ) {
        // Background image
        Image(
            painter = painterResource(event.backgroundRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
                .width(180.dp),
            contentScale = ContentScale.Crop
        )

        // Overlay tinted with the event color
        Image(
            painter = painterResource(R.drawable.bg_social_thumbnail),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterStart),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(event.color)
        )

        // Progress indicator (expanded) or Play button (not expanded) in the center
        if (expanded) {
            // This circle has the same size, overlay color, shape and alignment as the play
            // button's, so switching expanded does not move or resize the control. It has no click
            // modifier, so taps do nothing while expanded.
            Box(
                modifier = Modifier
                    .size(kdsTheme.getTextSemantics().buttonSize)
                    .background(
                        color = kdsTheme.LocalThemeTokens.current.background.primary.surface.overlay,
                        shape = CircleShape
                    )
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center
            ) {
                // No progress value is passed, so the spinner is indeterminate. It is sized to
                // iconSize inside the larger buttonSize circle, which leaves a visible ring of the
                // overlay color around the 3dp stroke.
                CircularProgressIndicator(
                    modifier = Modifier.size(kdsTheme.getTextSemantics().iconSize),
                    color = kdsTheme.LocalThemeTokens.current.foreground.onOverlay.content,
                    strokeWidth = 3.dp
                )
            }
        } else {
            // onClick is nullable, so it is wrapped in a lambda with a safe call. The clickable
            // modifier is attached in every case, and when the handler is null a tap does nothing.
            Box(
                modifier = Modifier
                    .size(kdsTheme.getTextSemantics().buttonSize)
                    .background(
                        color = kdsTheme.LocalThemeTokens.current.background.primary.surface.overlay,
                        shape = CircleShape
                    )
                    .align(Alignment.Center)
                    .appClickable(onClick = { onClick?.invoke() }),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription gives the button an accessibility label from a string
                // resource. The tint comes from getColorScheme(), while the spinner color comes
                // from LocalThemeTokens.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_social_play_filled),
                    contentDescription = stringResource(R.string.social___feed_content_play_pause),
                    tint = kdsTheme.getColorScheme().foreground.onOverlay.content
                )
            }
        }

        // Logo at top start
        Image(
            painter = painterResource(event.logoRes),
            contentDescription = null,
            modifier = Modifier
                .padding(kdsTheme.getSemanticsLocal().padding)
                .size(kdsTheme.getTextSemantics().iconSize)
                .align(Alignment.TopStart),
            colorFilter = ColorFilter.tint(Color.White)
        )

        // Event icon at bottom start
        Image(
            painter = painterResource(event.iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(kdsTheme.getSemanticsLocal().padding)
                .size(kdsTheme.getTextSemantics().iconSize)
                .align(Alignment.BottomStart),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

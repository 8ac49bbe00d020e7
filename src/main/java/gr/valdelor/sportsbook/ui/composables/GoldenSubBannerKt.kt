/*
 * Draws a tappable banner row with a 32dp icon, a title and a two-line description, and a trailing
 * arrow, on a golden gradient background clipped to 8dp rounded corners. The single isMarketOffer
 * flag picks both the border style (solid gold or a gradient) and the leading drawable. The caller
 * supplies the click handler and the outer modifier, which the row's own chain extends.
 */
@file:JvmName("GoldenSubBannerKt")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette

@Composable
fun GoldenSubBanner(
    onClick: () -> Unit,
    isMarketOffer: Boolean,
    modifier: Modifier
) {
    // One shape is shared by the clip and both borders, so the ripple, background and outline all
    // follow the same 8dp corners.
    val shape = RoundedCornerShape(8.dp)
    // Built on every composition from the theme's border colors, but only drawn when isMarketOffer
    // is false.
    val borderGradient = Brush.linearGradient(
        colors = listOf(
            KdsTheme.colorScheme.borderColors().goldenGradient.start,
            KdsTheme.colorScheme.borderColors().goldenGradient.end
        )
    )
    val gradientBackground = Brush.linearGradient(
        colors = listOf(
            KdsTheme.colorScheme.surfaceColors().goldenGradient.start.color,
            KdsTheme.colorScheme.surfaceColors().goldenGradient.end.color
        )
    )

    // Modifier order matters here. The clip comes first, so the ripple and gradient stay inside
    // the rounded corners. Clickable comes before padding, so the whole banner, border included,
    // takes taps. Padding comes last, so the 16dp by 8dp inset moves only the content and not the
    // background or border.
    Row(
        modifier = modifier
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .background(brush = gradientBackground)
            .then(
                // Market offers get a solid border, everything else the gradient one
                if (isMarketOffer) {
                    Modifier.border(1.dp, ColorPalette.gold, shape)
                } else {
                    Modifier.border(1.dp, borderGradient, shape)
                }
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The image is decorative, since its contentDescription is null, so accessibility services
        // skip it. Its drawable switches on the same flag as the border, so the icon and outline
        // always match.
        Image(
            painter = painterResource(id = if (isMarketOffer) R.drawable.ic_market_offer_golden_sub else R.drawable.ic_golden_sub_gradient),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        // A weight of 1f gives the text column all width left after the 32dp icon, the arrow and
        // the two 16dp gaps, which keeps the arrow pinned to the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = stringResource(R.string.golden_sub___onboarding_title),
                color = KdsTheme.colorScheme.text.onAccent.primary,
                style = TextStyles.Caption1
            )
            // The description is capped at two lines with an ellipsis, so longer strings cannot
            // make the banner taller.
            Text(
                text = stringResource(R.string.golden_sub___onboarding_description),
                color = KdsTheme.colorScheme.text.onAccent.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.Caption2
            )
        }

        // The arrow's size comes from the theme's text icon size, and it takes the same tint as
        // both texts.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.textSemantics.iconSize),
            tint = KdsTheme.colorScheme.text.onAccent.primary
        )
    }
}

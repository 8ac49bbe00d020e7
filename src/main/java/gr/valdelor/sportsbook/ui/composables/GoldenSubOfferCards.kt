/*
 * Draws a tappable promotional card for the golden sub offer, with a leading image, a two-line
 * title and description, and a trailing arrow in one row over a gradient background. Every color,
 * radius, spacing and size comes from KdsTheme, so the card follows the active theme. The
 * highlighted flag switches both the border, solid or gradient, and the leading drawable. onClick
 * and the caller's modifier go straight onto the outer row.
 */
@file:JvmName("GoldenSubOfferCards")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsColors
import com.raltefen.kds.globals.KdsFontFamilies
import arch.compose_theme.TextStyles

@Composable
fun GoldenSubOfferCard(
    onClick: () -> Unit,
    highlighted: Boolean,
    modifier: Modifier,
) {
    // One shape is reused for clipping and for both border variants, so the ripple, background and
    // outline share the same rounded corners.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    val gradientStart = KdsTheme.colorScheme.border.goldenSub.start
    val gradientEnd = KdsTheme.colorScheme.border.goldenSub.end
    val borderBrush = Brush.linearGradient(listOf(gradientStart, gradientEnd))
    val textGradientStart = KdsTheme.colorScheme.background.goldenSub.start.color
    val textGradientEnd = KdsTheme.colorScheme.background.goldenSub.end.color
    // Although the names say text, these two colors come from the background palette and fill the
    // card behind its content.
    val backgroundBrush = Brush.linearGradient(listOf(textGradientStart, textGradientEnd))
    // Modifier order matters here: clip comes before clickable so the ripple stays inside the
    // corners, and padding comes last so only the content is inset, not the border or tap area.
    Row(
        modifier =
            modifier
                .clip(shape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                )
                .background(brush = backgroundBrush)
                .then(
                    // Highlighted cards get a solid border, the others a gradient one
                    if (highlighted) {
                        Modifier.border(
                            width = KdsTheme.componentSemantics.borderWidth,
                            color = KdsColors.goldenBorder,
                            shape = shape,
                        )
                    } else {
                        Modifier.border(
                            width = KdsTheme.componentSemantics.borderWidth,
                            brush = borderBrush,
                            shape = shape,
                        )
                    }
                )
                .padding(KdsTheme.spacing.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading drawable is decorative, because contentDescription is null, so accessibility
        // services skip it.
        Image(
            painter =
                painterResource(
                    if (highlighted) {
                        R.drawable.ic_market_offer_golden_sub
                    } else {
                        R.drawable.ic_golden_sub_gradient
                    }
                ),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.kdsSemantics.largeIconSize),
        )
        // weight(1f) gives the text all the width the image and arrow leave, which keeps the arrow
        // pinned to the trailing edge.
        Row(
            modifier = Modifier.weight(1f),
        ) {
            // Longer combined text is cut at two lines with an ellipsis, so the card height stays
            // bounded.
            Text(
                text =
                    buildAnnotatedString {
                        // Only the title span is set in Poppins. The description is appended after
                        // a space in the font from TextStyles.Subtitle1, so both read as one
                        // paragraph.
                        withStyle(
                            SpanStyle(
                                fontFamily = KdsFontFamilies.fontPoppinsFamily,
                            ),
                        ) {
                            append(stringResource(R.string.golden_sub___onboarding_title))
                        }
                        append(
                            " " + stringResource(R.string.golden_sub___onboarding_description)
                        )
                    },
                style = TextStyles.Subtitle1,
                color = KdsTheme.colorScheme.text.goldenSub.primary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The arrow is tinted with the same primary golden sub text color so it matches the text.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.kdsSemantics.iconSize),
            tint = KdsTheme.colorScheme.text.goldenSub.primary,
        )
    }
}

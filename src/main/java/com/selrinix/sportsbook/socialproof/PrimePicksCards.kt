/*
 * Builds the card pieces of a prime picks carousel with Compose and KdsTheme tokens. CarouselCard
 * puts the caller's trending and footer slots in an inner row on the left and, when a bet count is
 * given, pushes a BetCountBadge to the right edge. BetCountBadge draws that count as
 * SocialProofText inside a rounded, bordered, padded box. CardHeader draws an icon and label on a
 * gradient band, then attaches BetBuilderCardEdge in a matching colour. The composables share no
 * state and need no call order.
 */
@file:JvmName("PrimePicksCards")

package com.selrinix.sportsbook.socialproof

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selrinix.sportsbook.betbuilder.BetBuilderCardEdge
import com.selrinix.ui.utils.UiText
import com.raltefen.kds.KdsTheme

// Number of bets shown as a badge on the carousel card.
@Composable
fun BetCountBadge(
    betCount: UiText,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = createBetCountTextStyle(),
) {
    // Clip and border use the same 4dp rounded shape, so the border follows the clipped corners.
    // Padding comes after the border, so it insets the text inside the border. Start padding
    // (xSmall) differs from end padding (small).
    SocialProofText(
        betCount,
        modifier
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colorScheme.border.neutral.subtle,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(
                start = KdsTheme.semanticsLocal.xSmall,
                end = KdsTheme.semanticsLocal.small,
                top = KdsTheme.semanticsLocal.xxSmall,
                bottom = KdsTheme.semanticsLocal.xxSmall,
            ),
        style = textStyle,
    )
}

// Card row for the prime picks carousel: trending content and footer on the left, bet count badge on the right.
@Composable
fun CarouselCard(
    trending: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    betCount: UiText? = null,
    textStyle: TextStyle = createBetCountTextStyle(),
    footer: @Composable RowScope.() -> Unit = {},
) {
    // The padding comes before fillMaxWidth, so the row fills the width left after the end and top
    // padding. SpaceBetween puts the inner row at the start and the badge at the end. With no
    // badge, only the inner row is placed, at the start.
    Row(
        modifier =
            modifier
                .padding(
                    end = KdsTheme.semanticsLocal.xSmall,
                    top = KdsTheme.semanticsLocal.medium,
                )
                .fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Keeps trending and footer together as one left-hand group, centred on a shared vertical
        // line.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Trending is laid out before footer, so footer appears to its right.
            trending()
            footer()
        }
        // A null betCount leaves the badge out entirely. The test tag lets UI tests find the badge
        // when it is shown.
        betCount?.let { count ->
            BetCountBadge(
                count,
                Modifier.testTag("prime_picks_carousel_card_bet_count"),
                textStyle,
            )
        }
    }
}

// Header row with an icon and a label on a gradient, followed by the bet builder edge.
@Composable
fun CardHeader(
    text: UiText,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    brush: Brush =
        Brush.linearGradient(
            listOf(
                KdsTheme.colorScheme.surface().promo.gradientStart,
                KdsTheme.colorScheme.surface().promo.accent,
            ),
        ),
    contentColor: Color = KdsTheme.colorScheme.surface().promo.accent,
    iconSize: Dp = KdsTheme.semanticsLocal.large,
) {
    // The header has a fixed xxLarge height. Both children use fillMaxHeight, so they stretch to
    // this height.
    Row(modifier = modifier.height(height = KdsTheme.semanticsLocal.xxLarge)) {
        // Background is applied before padding, so the gradient also covers the padded area around
        // the icon and label.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .background(brush = brush)
                .padding(
                    start = KdsTheme.semanticsLocal.large,
                    end = KdsTheme.semanticsLocal.xSmall,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, accessibility services skip the icon and the Text
            // label carries the meaning.
            Icon(
                imageVector = ImageVector.vectorResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = KdsTheme.colorScheme.text.inverse.primary,
            )
            Spacer(
                Modifier.width(
                    width = KdsTheme.semanticsLocal.xxSmall,
                ),
            )

            Text(
                text = text.resolveComposable(),
                color = KdsTheme.colorScheme.text.inverse.primary,
                style = KdsTheme.semanticsLocalB.label.small,
            )
        }
        // The edge fills the header height and is tinted with contentColor. By default that is the
        // promo accent, which is also the gradient's end colour, so the edge continues the band.
        BetBuilderCardEdge(Modifier.fillMaxHeight(), contentColor)
    }
}

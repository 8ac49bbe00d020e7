/*
 * Draws the offer-banner loading skeleton as a horizontal lazy row of two fixed-size rounded
 * placeholders. OfferBannerList owns the layout and padding, while OfferBannerSkeleton sizes one
 * card and fills it with the caller's color lambda. The JvmName annotation exposes these functions
 * to Java under the OfferBannerComposables class name.
 */
@file:JvmName("OfferBannerComposables")

package gr.valdelor.sportsbook.ui.composables.hottab.offerBanners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * Width and height default to OngoingCampaignsThreshold and sendImpressions. The Surface is sized
 * first and the inner Box fills it completely, so color() covers the skeleton start color
 * everywhere inside the rounded shape.
 */
@Composable
fun OfferBannerSkeleton(
    color: () -> Color,
    modifier: Modifier = Modifier,
    width: Dp = OngoingCampaignsThreshold,
    height: Dp = sendImpressions,
) {
    Surface(
        modifier = modifier
            .width(width)
            .height(height),
        shape = RoundedCornerShape(KdsTheme.spacing.spacingMedium),
        color = KdsTheme.colorScheme.surface.skeleton.start,
        shadowElevation = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color())
        )
    }
}

@Composable
fun OfferBannerList(color: () -> Color, modifier: Modifier) {
    // Padding is asymmetric: spacingMedium at the start, only spacingSmall at the end and bottom,
    // and none on top. spacingMedium also separates neighbouring cards.
    LazyRow(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(
                start = KdsTheme.spacing.spacingMedium,
                end = KdsTheme.spacing.spacingSmall,
                bottom = KdsTheme.spacing.spacingSmall,
            ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.spacingMedium),
        verticalAlignment = Alignment.Top,

    ) {
        // Exactly two skeleton cards are shown, each using the default dimensions and the shared
        // color lambda.
        items(
            count = 2
        ) {
            OfferBannerSkeleton(color = color)
        }
    }
}

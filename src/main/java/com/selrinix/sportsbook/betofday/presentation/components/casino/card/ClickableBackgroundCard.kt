/*
 * Draws the clickable shell a top banner card sits in, with one box that stacks three layers: the
 * background image filling it, a vertical gradient over its bottom 60%, and the caller's content.
 * Later children paint over earlier ones, so the gradient lies over the image and the content
 * stays above both. Size limits, border, rounded clip and a bounded ripple are applied to the
 * outer box.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.components.BackgroundImage
import com.selrinix.sportsbook.betofday.presentation.getGradientStops
import com.selrinix.sportsbook.betofday.presentation.getLargeSpacing
import com.selrinix.sportsbook.betofday.presentation.getSmallSpacing

@Composable
fun renderBackgroundCard(
    backgroundImageUrl: String,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val kdsColorScheme = KdsTheme.getColorScheme()
    // The corner radius reuses the large spacing value, so the border, the clip and the ripple all
    // follow one shape.
    val largeShape = RoundedCornerShape(getLargeSpacing())

    Box(
        modifier =
            Modifier
                .sizeIn(minWidth = 304.dp, maxWidth = 344.dp, maxHeight = 260.dp)
                .padding(
                    start = getSmallSpacing(),
                    top = getSmallSpacing(),
                    bottom = getSmallSpacing(),
                ).border(width = 1.dp, color = kdsColorScheme.border().card.primary, shape = largeShape)
                .clip(largeShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = true,
                        color = kdsColorScheme.content().overlay.primary.copy(alpha = 0.32f),
                    ),
                    onClick = onClick,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Image de fond
        BackgroundImage(
            imageUrl = backgroundImageUrl,
            modifier = Modifier.fillMaxSize(),
            fallbackImageRes = R.drawable.bet_of_day_casino_fallback_image,
        )

        // Gradient en bas du contenu
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.6f) // 60% du bas
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(*getGradientStops()),
                    ),
        )

        // Passing this BoxScope lets the content use align inside the card.
        content(this)
    }
}

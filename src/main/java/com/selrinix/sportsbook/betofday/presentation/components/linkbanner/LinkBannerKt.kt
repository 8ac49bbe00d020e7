/*
 * Draws the tappable card for a link-banner bet-of-day entry. It picks the sharpest image the
 * model offers. If the action-button title passes hasLength, it layers a background image, a
 * bottom gradient strip and a link button. Otherwise it shows only the image, cropped, with a
 * fallback drawable. Both the card and the button call the same model.onClick, so a tap anywhere
 * on the card has the same effect.
 */
@file:JvmName("LinkBannerKt")

package com.selrinix.sportsbook.betofday.presentation.components.linkbanner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.theme.ThemeVariant
import com.selrinix.sportsbook.betofday.presentation.components.BackgroundImage
import com.selrinix.sportsbook.betofday.presentation.getBaseSpacing
import com.selrinix.sportsbook.betofday.presentation.getGradientColorStops
import com.selrinix.sportsbook.betofday.presentation.getSmallSpacing
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import com.selrinix.ui.image.LoadImage
import com.selrinix.utils.primitives.hasLength

@Composable
internal fun LinkBanner(
    model: BetOfDayUiModel.LinkBanner,
    modifier: Modifier = Modifier
) {
    val fallbackId = R.drawable.bet_of_day_fallback_image
    // Prefers imageX3, then imageX2, then imageX1, and ends up null only when all three are null.
    // For example, with imageX3 null and imageX2 set, imageX2 is used.
    val image = model.imageX3 ?: model.imageX2 ?: model.imageX1
    val title = model.actionButtonTitle
    // Remembering the source keeps one interaction state across recompositions, so the pressed
    // ripple is not reset mid-gesture.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here. Padding comes first, so the border and click area sit inside
    // the small spacing, which is applied on start, top and bottom but not end. The clip comes
    // before clickable, so the ripple stays inside the rounded corners.
    Box(
        modifier = modifier
            .sizeIn(minWidth = 304.dp, maxWidth = 344.dp, maxHeight = 260.dp)
            .padding(start = getSmallSpacing(), top = getSmallSpacing(), bottom = getSmallSpacing())
            .border(1.dp, KdsTheme.colors.border.card.color, RoundedCornerShape(getBaseSpacing()))
            .clip(RoundedCornerShape(getBaseSpacing()))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = KdsTheme.colors.overlay.pressed.color.copy(alpha = 0.32f)
                ),
                onClick = model.onClick
            )
    ) {
        // The title decides the layout: a title with content gets the image-plus-button layout,
        // and anything else gets the bare image.
        if (title.hasLength()) {
            // Both the still image and the animated image from the model are handed to
            // BackgroundImage, which fills the whole card behind the gradient.
            BackgroundImage(
                model = image.orEmpty(),
                modifier = Modifier.fillMaxSize(),
                gif = model.animatedImage
            )
            // Gradient strip at the bottom that hosts the action button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp)
                    .align(Alignment.BottomCenter)
                    .background(brush = Brush.verticalGradient(*getGradientColorStops()))
            ) {
                // The button is composed under a theme variant set here rather than the one around
                // the card.
                KdsTheme.ProvideVariant(ThemeVariant(0)) {
                    LinkButton(
                        title = title.orEmpty(),
                        onClick = model.onClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        } else {
            // The source may be null here. The fallback drawable is used both as the placeholder
            // while loading and as the error image.
            LoadImage(
                source = image,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = fallbackId,
                error = fallbackId,
            )
        }
    }
}

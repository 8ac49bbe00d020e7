/*
 * Draws a player's jersey as layers stacked in one Box, with all of its data read from a
 * DetailedInfoImage. When there is no URL, a tinted vector body and an optional stroke are drawn.
 * Otherwise a remote image is loaded in their place. The jersey number is then centered on top,
 * and a team logo badge is added at the bottom-end when one is present. JerseyValue only decides
 * whether the vector jersey takes the theme's highlight colors.
 */
@file:JvmName("JerseyViewKt")

package com.selrinix.sportsbook.jersey

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.raltefen.kds.brand.BrandFontFamily
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.texts.StyledText
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
fun PlayerJersey(image: DetailedInfoImage, modifier: Modifier = Modifier, jerseyNumberSize: Float = 22f, jerseyFavoriteIconSize: Float = 4f, jerseyValue: JerseyValue? = null) {
    Box(modifier = modifier) {
        val imageUrl = image.url
        val jerseyDrawables = image.jerseyResources
        val jerseyColorInt = image.color
        // An empty url selects the local vector path. Any non-empty url loads the remote image and
        // ignores the color, border and jersey drawable fields.
        if (imageUrl.isEmpty()) {
            // The stored number goes through toInt, so Color reads it as packed ARGB. A null color
            // falls back to the default color resource.
            val jerseyColor = jerseyColorInt?.let { Color(it.toInt()) }
                ?: colorResource(id = image.defaultColorRes)
            val jerseyStrokeColor = image.borderColor?.let { Color(it.toInt()) }
            // A jersey in the same color as the given value is tinted with the theme's highlight colors
            val isHighlighted = jerseyValue != null && jerseyColor.value.toLong() == jerseyValue.value

            // The body is the first child, so the stroke, number and logo declared later all draw
            // above it.
            Image(
                imageVector = ImageVector.vectorResource(id = jerseyDrawables.jerseyBody),
                contentDescription = "jersey",
                modifier = Modifier
                    .matchParentSize()
                    .testTag("player_jersey"),
                colorFilter = ColorFilter.tint(
                    if (isHighlighted) KdsTheme.colorScheme.highlight.primary else jerseyColor
                ),
            )

            // The stroke is drawn only when an explicit jersey color exists, so a jersey using the
            // default color resource has no stroke. If the jersey is not highlighted and
            // borderColor is null, the filter is null and the vector keeps its own colors.
            if (jerseyColorInt != null) {
                Image(
                    imageVector = ImageVector.vectorResource(id = jerseyDrawables.jerseyStroke),
                    contentDescription = "jersey",
                    modifier = Modifier
                        .matchParentSize()
                        .testTag("player_jersey"),
                    colorFilter = (
                        if (isHighlighted) KdsTheme.colorScheme.highlight.secondary else jerseyStrokeColor
                    )?.let { ColorFilter.tint(it) },
                )
            }
        } else {
            // placeholderRes serves as both the loading and the error image. Fit keeps the aspect
            // ratio inside the parent's bounds.
            LoadImage(
                source = ImageSource.Url(image.url),
                modifier = Modifier
                    .matchParentSize()
                    .testTag("player_jersey"),
                contentScale = ContentScale.Fit,
                placeholder = image.placeholderRes,
                error = image.placeholderRes,
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = KdsTheme.semanticsLocal.small)
                .testTag("player_number"),
        ) {
            // jerseyNumberSize is a plain Float turned into sp, so the default of 22f becomes
            // 22.sp.
            StyledText(
                image.number,
                jerseyFavoriteIconSize,
                style = TextStyle(fontFamily = BrandFontFamily.brandFontFamily, fontSize = jerseyNumberSize.sp)
            )
        }
        // The offset moves the badge right by xSmall and down by small from the bottom-end corner,
        // so it can extend past the jersey's bounds. A null teamLogo draws no badge.
        image.teamLogo?.let {
            DefaultFlag(
                it,
                Modifier
                    .align(Alignment.BottomEnd)
                    .offset(KdsTheme.semanticsLocal.xSmall, KdsTheme.semanticsLocal.small)
                    .size(KdsTheme.sizes.iconSmall),
            )
        }
    }
}

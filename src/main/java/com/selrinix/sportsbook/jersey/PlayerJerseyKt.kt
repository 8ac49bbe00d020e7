/*
 * Draws a 3D player jersey that fills the given modifier's bounds, then paints the shirt number
 * and, when present, a team logo on top. A blank URL shows the error drawable directly; otherwise
 * the URL is loaded with that same drawable as its error fallback. The number is an outlined text
 * pinned to the top center and pushed down by an offset. The logo sits in the bottom-end corner,
 * inset by theme spacing.
 */
@file:JvmName("PlayerJerseyKt")

package com.selrinix.sportsbook.jersey

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.texts.StyledText
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.createImageRequest
import com.selrinix.utils.primitives.isBlankOrEmpty

@Composable
fun PlayerJersey(
    image: DetailedInfoImage3D,
    modifier: Modifier,
    contentScale: ContentScale,
    numberFontSize: Float = 16f,
    numberStrokeWidth: Dp = 4.dp,
    numberOffset: Dp = 22.dp,
    numberTextStyle: TextStyle = KdsTheme.typography.heading.bold,
) {
    // Children paint in declaration order, so the number and logo always draw over the jersey
    // image.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Without a jersey URL the error placeholder is drawn directly
        if (image.url.isBlankOrEmpty()) {
            // contentScale is not passed here, so the local drawable uses Image's default scaling.
            Image(
                painter = painterResource(image.errorPlaceHolder),
                modifier = Modifier
                    .matchParentSize()
                    .testTag("player_jersey"),
                contentDescription = null,
            )
        } else {
            // matchParentSize makes the image take the Box's size from the caller's modifier
            // without enlarging it.
            LoadImage(
                source = image.url.createImageRequest(),
                modifier = Modifier
                    .matchParentSize()
                    .testTag("player_jersey"),
                contentScale = contentScale,
                error = image.errorPlaceHolder,
            )
        }

        // With the default offset, the number's box starts 22.dp below the jersey's top edge,
        // centered horizontally.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = numberOffset)
                .testTag("player_number"),
        ) {
            // The Dp's raw value is the stroke width (4.dp gives 4f). Font size and line height
            // share one value (16f gives 16.sp for both), so the line stays no taller than the
            // glyphs.
            StyledText(
                text = image.number,
                strokeWidth = numberStrokeWidth.value,
                style = numberTextStyle.copy(
                    fontSize = numberFontSize.sp,
                    lineHeight = numberFontSize.sp
                ),
                color = KdsTheme.colors.text.outlined.fill,
                strokeColor = KdsTheme.colors.text.outlined.outline,
            )
        }
        // Skipped when teamLogo is null. Padding comes before size, so the logo keeps its themed
        // size and sits inset from the corner.
        image.teamLogo?.let {
            DefaultFlag(
                it,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        horizontal = KdsTheme.spacing.extraSmall,
                        vertical = KdsTheme.spacing.small
                    )
                    .size(KdsTheme.sizes.teamLogo)
            )
        }
    }
}

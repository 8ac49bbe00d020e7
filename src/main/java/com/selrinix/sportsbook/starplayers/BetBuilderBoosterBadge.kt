/*
 * Renders a 16dp-tall booster badge: a horizontal gradient strip ending in a trailing drawable,
 * with an 8dp tinted icon and one line of text drawn over it. The outer Box stacks two Rows, so
 * the first Row acts as the background layer and the second is drawn on top of it. The badge takes
 * its width from the children's widest intrinsic width, and the background Row stretches to that
 * width.
 */
package com.selrinix.sportsbook.starplayers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.semantics.KdsFontWeights
import com.raltefen.kds.KdsTheme

/**
 * Style for the badge label: 9sp bold text on a 12sp line height, used with maxLines = 1 below.
 */
val boosterTextStyle = TextStyle(
    fontWeight = KdsFontWeights.boldFontWeight,
    fontSize = 9.sp,
    fontFamily = KdsFontFamilies.boldFont,
    lineHeight = 12.sp,
)

@Composable
public fun BoosterBadge(
    text: String,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // The gradient runs left to right from the secondary background color to a Color built from
    // the primary background's raw defaultValue converted to ULong.
    val gradient = Brush.horizontalGradient(
        listOf(
            KdsTheme.colorScheme.background.secondary.defaultColor,
            Color(KdsTheme.colorScheme.background.primary.defaultValue.toULong()),
        ),
    )

    // IntrinsicSize.Max sizes the Box to the larger of the two Rows' intrinsic widths.
    // contentPadding is applied after the fixed 16dp height, so it shrinks the inner area and does
    // not make the badge taller.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(16.dp)
            .padding(contentPadding),
    ) {
        // Gradient background ending in a trailing gradient image
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // weight(1f) gives the gradient all the width left after the trailing image. Only its
            // start corners are rounded, so its right edge meets the image squarely.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        brush = gradient,
                        shape = RoundedCornerShape(
                            topStart = KdsTheme.radius.medium,
                            bottomStart = KdsTheme.radius.medium,
                        ),
                    ),
            )
            // Offset 1dp to the left so it overlaps the end of the gradient Spacer rather than
            // sitting just beside it. It has no content description.
            Image(
                painter = painterResource(R.drawable.ic_bet_builder_booster_trailing_gradient),
                contentDescription = null,
                modifier = Modifier.offset(x = (-1).dp),
                alignment = Alignment.CenterEnd,
            )
        }
        // Declared after the background Row, so it is drawn over it, with icon and text centered
        // vertically.
        Row(
            modifier = Modifier.padding(
                start = KdsTheme.spacing.medium,
                top = KdsTheme.spacing.small,
                end = KdsTheme.spacing.large,
                bottom = KdsTheme.spacing.small,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bod_bet_builder_booster),
                contentDescription = null,
                modifier = Modifier.size(8.dp),
                colorFilter = ColorFilter.tint(KdsTheme.colorScheme.text.primary),
            )
            // Long text is cut to one line with an ellipsis instead of wrapping, because softWrap
            // is off and the badge height is fixed.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = KdsTheme.spacing.small),
                color = KdsTheme.colorScheme.text.primary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = boosterTextStyle,
            )
        }
    }
}

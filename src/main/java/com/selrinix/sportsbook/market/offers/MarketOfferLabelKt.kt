/*
 * Draws a market-offer badge: a gradient strip with a slanted right edge carries the uppercase
 * label, and a vector badge icon is drawn over the strip's start. The strip height and font come
 * from MarketOfferLabelSize, while the icon, colors and width fraction come from MarketOfferType.
 * All widths derive from the icon's aspect ratio, so the text always clears the icon whether or
 * not a start padding is given. A non-blank caller text replaces the type's string resource, which
 * the labelText extension picks per type.
 */
@file:JvmName("MarketOfferLabelKt")

package com.selrinix.sportsbook.market.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeStyle

@Composable
fun MarketOfferLabel(
    type: MarketOfferType,
    size: MarketOfferLabelSize,
    modifier: Modifier = Modifier,
    text: String? = null,
    startPad: Dp = KdsTheme.semantics.spacing0
) {
    // Corner size in pixels, because GenericShape draws in pixels; it is both the top-left cut and
    // the horizontal inset of the slanted right edge.
    val cr = LocalDensity.current.run { KdsTheme.semantics.xs.toPx() }
    // Null or blank text falls back to the type's resource.
    val labelText = text?.takeIf { it.isNotBlank() } ?: stringResource(type.labelText)
    val imageVector = ImageVector.vectorResource(id = type.badgeIconRes)
    // The icon keeps its aspect ratio at the label height; a 32×24 icon at Size13 (20dp) is about
    // 26.7dp wide.
    val imageWidth = imageVector.defaultWidth / imageVector.defaultHeight * size.height
    // Despite its name this is a Dp value: with a widthFraction of 0.5, Size12 (16dp) gives 8dp.
    val pxWidth = size.height * type.widthFraction
    // This is the gap before the text, so the text starts one s gap past the icon after the
    // pxWidth already covered; it is clamped to zero when pxWidth alone clears the icon.
    val paddingEnd = (imageWidth + KdsTheme.semantics.s - pxWidth).coerceAtLeast(KdsTheme.semantics.spacing0)
    val hasStartPad = startPad > KdsTheme.semantics.spacing0

    // Slanted right edge; the top-left corner is cut only when there is no start padding.
    val clipShape = GenericShape { size, _ ->
        moveTo(if (hasStartPad) 0f else cr, 0f)
        // Here size is the shape's pixel Size, which shadows the label size parameter.
        lineTo(size.width, 0f)
        // Ending the bottom edge cr short of the right side produces the slant.
        lineTo(size.width - cr, size.height - 0f)
        lineTo(0f, size.height - 0f)
        close()
    }
    KdsTheme.Provider(KdsThemeStyle.Variant(0), true) {
        Box(modifier = modifier) {
            Row {
                // Without start padding the strip is shifted right by pxWidth, so the icon at x=0
                // overhangs its start.
                if (!hasStartPad) {
                    Spacer(modifier = Modifier.width(pxWidth))
                }
                Row(
                    modifier = Modifier
                        .height(size.height)
                        .background(
                            Brush.horizontalGradient(type.externalColors(KdsTheme.colorScheme)),
                            clipShape
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Text offset from the icon is max(imageWidth + s, pxWidth) in both branches:
                    // here the strip starts at 0 and the icon sits at startPad, so startPad +
                    // pxWidth is added back.
                    Spacer(
                        modifier = Modifier.width(
                            if (hasStartPad) paddingEnd + (startPad + pxWidth) else paddingEnd
                        )
                    )
                    // A fixed line height trimmed on both sides keeps the glyphs vertically
                    // centred in the strip height.
                    Text(
                        text = labelText.uppercase(),
                        color = KdsTheme.colorScheme.text.onColor.primary,
                        style = KdsTheme.semanticsB().label.bold.copy(
                            fontSize = size.fontSize,
                            lineHeight = size.fontLineHeight,
                            lineHeightStyle = LineHeightStyle(
                                LineHeightStyle.Alignment.Center,
                                LineHeightStyle.Trim.Both,
                                LineHeightStyle.Mode.Fixed
                            ),
                        )
                    )
                    // Trailing room scales with height (8dp at Size13) so the text stays clear of
                    // the slanted edge.
                    Spacer(modifier = Modifier.width(size.height * 0.4f))
                }
            }
            // Placed after the Row in the Box, so it paints on top of the strip; FillHeight
            // matches the strip height.
            Image(
                modifier = Modifier
                    .padding(start = startPad)
                    .height(size.height),
                imageVector = imageVector,
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

// The label text of these two types depends on a feature flag.
val MarketOfferType.labelText: Int
    get() = when (this) {
        // Any type not matched here uses its own labelRes.
        MarketOfferType.SuperOdds.INSTANCE -> if (gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive.isEnabled) {
            R.string.market_offer_label_super_odds
        } else {
            R.string.bet_of_day_redesign_zero_rake
        }
        MarketOfferType.ZeroRake.INSTANCE -> if (gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive.isEnabled) {
            R.string.market_offer_label_zero_rake_exclusive
        } else {
            R.string.market_offer_label_zero_rake
        }
        else -> labelRes
    }

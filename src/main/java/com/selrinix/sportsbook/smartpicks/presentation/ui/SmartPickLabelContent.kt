/*
 * Draws a one-line label for a market offer. The label is a fixed-height row. Its horizontal
 * gradient comes from the offer type's colours and the theme colour scheme. The row's outline
 * comes from TrapezoidShape, which cuts the bottom-right corner inward by offset pixels. Inside
 * the row sit a decorative icon and the caption text, both centred vertically. All spacing, icon
 * size and colours come from KdsTheme, so the label follows whichever theme is active.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.LineHeightStyle
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.offers.MarketOfferLabelSize
import com.selrinix.sportsbook.market.offers.MarketOfferType
import java.util.Locale

/**
 * Market offer label: the offer type's icon followed by the upper-cased [text],
 * on the offer type's gradient clipped to a [TrapezoidShape] cut by [offset].
 */
@Composable
fun SmartPickLabelContent(
    size: MarketOfferLabelSize,
    marketOfferType: MarketOfferType,
    offset: Float,
    text: String,
) {
    // The background is applied before the padding, so the gradient and trapezoid fill the padding
    // area too. The shape's bottom edge ends at width minus offset: a 100px-wide row with offset 8
    // slopes from x=100 at the top to x=92 at the bottom.
    Row(
        modifier = Modifier
            .height(size.height)
            .background(
                brush = Brush.horizontalGradient(
                    marketOfferType.gradientColors(KdsTheme.getColorScheme()),
                ),
                shape = GenericShape(TrapezoidShape(offset)),
            )
            .padding(
                start = KdsTheme.getSemanticsLocal().labelStartPadding,
                end = KdsTheme.getSemanticsLocal().labelEndPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The size modifier fixes the outer box, and the padding then insets the vector by one
        // twelfth of that size on each side. A 12dp box therefore draws a 10dp glyph. The null
        // contentDescription keeps the icon out of accessibility.
        Image(
            imageVector = ImageVector.vectorResource(id = marketOfferType.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.getComponentSemantics().labelIconSize)
                .padding(KdsTheme.getComponentSemantics().labelIconSize / 12.0f),
        )
        // Locale.ROOT keeps upper-casing the same on every device locale. Without it, a Turkish
        // locale would turn "i" into a dotted capital. Centring the line height and trimming both
        // ends removes the extra leading, so the text sits centred in the fixed row height.
        Text(
            text = text.uppercase(Locale.ROOT),
            modifier = Modifier.padding(start = KdsTheme.getSemanticsLocal().itemSpacing),
            color = KdsTheme.getColorScheme().text.label.secondary,
            style = KdsTheme.getTypography().caption.regular.copy(
                fontSize = size.fontSize,
                lineHeight = size.fontLineHeight,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both,
                ),
            ),
        )
    }
}

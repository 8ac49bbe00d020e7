/*
 * Draws an odds value in a rounded, colour-filled cell with an optional arrow icon. The fill
 * object sets whether the arrow appears and its rotation, placement and tint, as well as the
 * background and text colours. A caller-supplied graphics layer block transforms only the text.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
public fun OddsCell(
    odds: String,
    modifier: Modifier = Modifier,
    fill: BettingOddsFillColors = BettingOddsFillColors.OutlinedFill.OutlinedFilled.instance,
    graphicsBlock: GraphicsLayerScope.() -> Unit = {},
) {
    val shape = RoundedCornerShape(KdsTheme.radius.small)

    // Background comes before padding, so the rounded fill covers the whole cell and the tiny
    // padding insets the content inside it.
    val modifierFinal = modifier.background(
        color = fill.backgroundColor(),
        shape = shape
    ).padding(
        horizontal = KdsTheme.getSpacing().tiny,
        vertical = KdsTheme.getSpacing().tiny
    )

    Box(
        modifier = modifierFinal,
        contentAlignment = Alignment.TopStart
    ) {
        // The arrow appears only when the fill reports it enabled. It is placed before the text,
        // so the text is drawn over it where the two overlap.
        if (fill.isEnabled()) {
            Icon(
                painter = painterResource(R.drawable.ic_odds_arrow),
                contentDescription = null,
                modifier = Modifier
                    .rotate(fill.rotation())
                    .align(fill.alignment()),
                tint = fill.iconColor()
            )
        }

        // The default empty graphics block leaves the text untransformed, and the block never
        // affects the background or the arrow.
        Text(
            text = odds,
            modifier = Modifier
                .padding(
                    horizontal = KdsTheme.getSpacing().medium,
                    vertical = KdsTheme.getSpacing().tiny
                )
                .graphicsLayer(graphicsBlock),
            color = fill.textColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.getTypography().label.bold
        )
    }
}

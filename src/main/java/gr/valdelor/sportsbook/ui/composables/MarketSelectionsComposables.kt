/*
 * Draws a market's selections inside a card with a 12dp rounded border and a drop shadow. The
 * border takes its width from the component semantics and its colour from the subtle border
 * colour. MarketSelectionsHost shows the market name and the selections and handles selection
 * clicks.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.getColorScheme
import com.raltefen.kds.getComponentSemantics
import com.selrinix.sportsbook.selections.Selections

@Composable
fun marketSelectionsCard(
    marketName: String,
    selections: Selections,
    onSelectionClicked: (KdsSelection) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = getColorScheme
    val shapes = getComponentSemantics
    val cardShape = RoundedCornerShape(12.dp)
    // Color.copy sets the alpha of the elevated shadow token to exactly 0.25, replacing whatever
    // alpha the token had rather than scaling it.
    val shadowColor = colors.getShadow().elevated.color.copy(alpha = 0.25f)
    BoxWithConstraints(
        modifier = modifier
            .border(
                width = shapes.borderWidth,
                color = colors.getBorder().subtle.primary,
                shape = RoundedCornerShape(12.dp)
            )
            .dropShadow(
                shape = cardShape,
                shadow = Shadow(
                    radius = MarketCardShadowRadius,
                    color = shadowColor,
                    spread = MarketCardShadowSpread,
                    offset = MarketCardShadowOffset
                )
            ),
    ) {
        MarketSelectionsHost(
            marketName = marketName,
            selections = selections,
            onSelectionClick = onSelectionClicked
        )
    }
}

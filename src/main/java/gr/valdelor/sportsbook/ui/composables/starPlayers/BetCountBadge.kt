/*
 * Draws a bet-count label on a coloured rounded background by extending the caller's modifier and
 * passing it, with the text and style, to BetCountText.
 */
package gr.valdelor.sportsbook.ui.composables.starPlayers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.sportsbook.socialproof.BetCountText
import com.selrinix.ui.utils.UiText

@Composable
fun BetCountBadge(
    betCountText: UiText,
    modifier: Modifier,
    textStyle: TextStyle,
    cornerRadiusStart: Float = 12F,
    cornerRadiusEnd: Float = 12F,
    backgroundColor: Color = ColorPalette.badgeBackground,
    verticalPadding: Float = 3F
) {
    // The background is applied before the padding, so the padding lies inside the coloured shape.
    // The shape's corners run top-start, top-end, bottom-end, bottom-start, so only the top
    // corners follow the parameters and both bottom corners stay at 12dp.
    BetCountText(
        betCountText = betCountText,
        modifier = modifier
            .background(
                backgroundColor,
                RoundedCornerShape(cornerRadiusStart.dp, cornerRadiusEnd.dp, 12.dp, 12.dp)
            )
            .padding(horizontal = 6.dp, vertical = verticalPadding.dp),
        textStyle = textStyle
    )
}

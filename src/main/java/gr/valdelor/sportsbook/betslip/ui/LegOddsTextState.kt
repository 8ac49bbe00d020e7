package gr.valdelor.sportsbook.betslip.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFillColors

/**
 * Holds the colours for the odds cell and a layer block that sets its scale.
 */
class LegOddsTextState(
    val style: BettingOddsFillColors,
    val textGraphicsLayer: GraphicsLayerScope.() -> Unit,
)

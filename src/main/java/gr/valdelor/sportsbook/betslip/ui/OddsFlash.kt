package gr.valdelor.sportsbook.betslip.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFill
import com.selrinix.sportsbook.betting_common.presentation.leg.OddsCell

/**
 * Shows odds that briefly take a movement colour after a change, with the scale driven by the
 * flash state.
 */
@Composable
fun OddsText(
    odds: String,
    startTime: Long,
    latestOddsChange: OddsMovement,
    modifier: Modifier = Modifier,
    fill: BettingOddsFill = BettingOddsFill.FILLED,
) {
    // startTime is compared against SystemClock.uptimeMillis, so it must come from the same clock.
    val state = rememberOddsFlashState(startTime, latestOddsChange, fill)

    OddsCell(
        odds = odds,
        modifier = modifier,
        fill = state.style,
        graphicsBlock = state.textGraphicsLayer,
    )
}

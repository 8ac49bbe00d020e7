/*
 * Turns each selection into a BetBuilderLeg row through legItems, giving every row the same odds
 * flag and its own count from the caller.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.betting_common.presentation.leg.legItems
import gr.valdelor.sportsbook.myBets.models.BetSelection

@Composable
fun BetSelectionList(
    collection: BetSelectionCollection,
    shouldShowOdds: Boolean,
    betCounterProvider: (BetSelection) -> Int,
    modifier: Modifier = Modifier
) {
    legItems(
        items = collection.selections,
        itemContent = { leg ->
            BetBuilderLeg(
                leg = leg,
                betCount = betCounterProvider(leg),
                showOdds = shouldShowOdds
            )
        },
        modifier = modifier
    )
}

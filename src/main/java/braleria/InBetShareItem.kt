/*
 * Wraps one shared bet as a lazy-list item that, when invoked, draws it as a full-width BetSlip in
 * the in-bet-share location, passing through whether its share button is enabled.
 */
package braleria

import ag.obraria.virtualstadium.braleria.model.SharedBet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InBetShareItem(
    val shareEnabled: Boolean,
    val sharedBet: SharedBet
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        BetSlip(
            modifier = Modifier.fillMaxWidth(1f),
            shareButtonEnabled = shareEnabled,
            sharedMessage = sharedBet,
            betsLocation = BetSlipLocation.InBetShare
        )
    }
}

/*
 * Picks what the bets panel shows from the loading status of a BetsState: a loading label, an
 * error message, an empty state, or a scrolling list of bet items. Both click callbacks are handed
 * unchanged to every BetItem, and the function keeps no state of its own.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.braleria.model.BetsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R

@Composable
internal fun BetsList(
    modifier: Modifier,
    betsState: BetsState,
    onBetClick: (id: String) -> Unit,
    onBetAlreadyShared: (betRawId: String) -> Unit,
) {
    // Every branch puts the caller's modifier on its root, so size and placement hold as the
    // status changes.
    when (betsState.loadingStatus) {
        // INITIAL and LOADING share the loading label, which adds 10dp end padding to the caller's
        // modifier.
        LoadingStatus.INITIAL,
        LoadingStatus.LOADING,
        -> BetShareLabel(
            modifier = modifier.padding(end = 10.dp),
            labelTextId = R.string.loading_bets
        )
        // On ERROR only a fixed message string is drawn, and no bets are rendered.
        LoadingStatus.ERROR -> Box(modifier = modifier) {
            Text(text = stringResource(R.string.something_went_wrong_while_loading_bets))
        }
        LoadingStatus.IDLE -> {
            // An IDLE state with zero bets shows the empty state instead of an empty LazyColumn.
            if (betsState.bets.isEmpty()) {
                SharedBetsEmptyState(modifier = modifier)
            } else {
                // Items sit 8dp apart, with 20dp padding below the last one.
                LazyColumn(
                    modifier = modifier,
                    contentPadding = PaddingValues(bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // items() composes only the entries in view, each with the same two callbacks.
                    items(betsState.bets) { betItem ->
                        BetItem(
                            betItem = betItem,
                            onClick = onBetClick,
                            onBetAlreadyShared = onBetAlreadyShared
                        )
                    }
                }
            }
        }
    }
}

/*
 * Shows offer games in a full-width, lazily composed vertical list, with one ActiveRewardGameItem
 * per model sharing a single click callback.
 */
package com.selrinix.rewards.casino.ui.playables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel

@Composable
fun OfferGameList(
    offerGameUiModelList: List<OfferGameModel>,
    modifier: Modifier = Modifier,
    onGameClick: (OfferGameModel) -> Unit
) {
    return LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Each item gets a bare Modifier, while the list's modifier stays on the LazyColumn.
        items(offerGameUiModelList) { offerGameUiModel ->
            ActiveRewardGameItem(offerGameUiModel, Modifier, onGameClick)
        }
    }
}

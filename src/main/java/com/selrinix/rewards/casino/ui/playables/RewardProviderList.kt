/*
 * Shows a list of providers as a horizontally scrolling row of ProviderItem tiles at the medium
 * reward card width. The row content is built through campaignContent, and each tap is passed up
 * through the caller's callback.
 */
package com.selrinix.rewards.casino.ui.playables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel

@Composable
fun ProviderList(
    providers: List<OfferProviderModel>,
    modifier: Modifier = Modifier,
    onProviderClick: (OfferProviderModel) -> Unit
) {
    // The content lambda is rebuilt only when the providers list or the callback instance changes,
    // so a caller that passes a new lambda on each recomposition rebuilds it every time.
    val content: LazyListScope.() -> Unit = remember(providers, onProviderClick) {
        {
            // Items are keyed by url, so two providers with the same url would share a key. A
            // provider with an empty image still takes up a slot, but it draws nothing.
            campaignContent(
                items = providers,
                itemKey = { it.url },
                contentType = CampaignItemTypes.VIEW_SINGLE_PROVIDER,
            ) { provider ->
                ProviderItem(
                    provider = provider,
                    modifier = Modifier
                        .width(RewardConstants.RewardCardWidths.MEDIUM),
                    onProviderClick = onProviderClick

                )
            }
        }
    }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        content = content,
    )
}

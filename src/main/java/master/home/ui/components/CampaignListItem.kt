/*
 * Renders one entry of a lazy campaign list. The list, the time provider, the click callback and
 * the home model are held as fields, and each invocation with an index draws that card followed by
 * a spacer. Whether the spacer is the larger final one depends on the home model, not on the held
 * list.
 */
package master.home.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import master.home.ui.models.CampaignCardUiModel
import master.home.ui.models.HomeUiModel
import master.home.ui.models.MasterV2CardStatus

class CampaignListItem(private val items: List<CampaignCardUiModel>, private val currentTime: () -> Long, private val onClick: (String, MasterV2CardStatus, CampaignCardUiModel) -> Unit, private val section: HomeUiModel) {
    @Composable
    operator fun invoke(lazyListItemScope: LazyItemScope, number: Int) {
        // The index must fall inside items, or the lookup throws.
        val card = items[number]
        // The last campaign of a home without further sections gets the larger bottom spacing.
        val isLast = section.campaigns.lastIndex == number && section.pendingCards.isEmpty() && section.settledCards.isEmpty()
        // Each card is wrapped in the sections background with medium horizontal padding, so the
        // background also fills the gutters beside the card.
        renderCampaignCard(
            uiModel = card,
            currentTime = currentTime,
            onClick = onClick,
            modifier = Modifier.background(sectionsBackgroundColor()).padding(
                horizontal = KdsTheme.componentSemantics.medium
            )
        )
        // isLast compares the index against section.campaigns, so items and that list must line
        // up. For example, with 3 campaigns and no pending or settled cards, index 2 gets the
        // large spacer and indexes 0 and 1 get medium ones.
        Spacer(modifier = Modifier.fillMaxWidth().height(if (isLast) KdsTheme.componentSemantics.large else KdsTheme.componentSemantics.medium).applySectionBackground(isLast))
    }
}

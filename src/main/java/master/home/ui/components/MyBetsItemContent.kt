/*
 * Renders the content of one lazy-list item: the campaign card for items[index], then a spacer
 * beneath it. The card is drawn with the section background and horizontal section padding. The
 * spacer's height and its background setting depend on whether the index is the last index of
 * state.upcomingCampaigns. That check reads state.upcomingCampaigns, not items.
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
import gr.valdelor.sportsbook.myBets.ui.BetsActionInvoker
import master.home.ui.models.CampaignCardUiModel
import master.home.ui.models.HomeUiModel

class MyBetsItemContent(
    val items: List<CampaignCardUiModel>,
    val onClick: () -> Unit,
    val navigator: BetsActionInvoker,
    val state: HomeUiModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // index must be within items, otherwise the list lookup throws.
        val item = items[index]
        val startEndPadding = KdsTheme.getSemanticsLocal().sectionPadding
        renderCampaignCard(
            item, onClick, navigator,
            modifier =
                Modifier
                    .background(sectionsBackgroundColor())
                    .padding(horizontal = startEndPadding)
        )

        // With three upcoming campaigns, lastIndex is 2, so index 2 gets sectionBottomPadding and
        // indexes 0 and 1 get sectionPadding. An empty list has lastIndex -1, so no index matches.
        val bottomPadding = if (index == state.upcomingCampaigns.lastIndex) {
            KdsTheme.getSemanticsLocal().sectionBottomPadding
        } else {
            KdsTheme.getSemanticsLocal().sectionPadding
        }
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .height(bottomPadding)
                .applySectionBackground(index == state.upcomingCampaigns.lastIndex)
        )
    }
}

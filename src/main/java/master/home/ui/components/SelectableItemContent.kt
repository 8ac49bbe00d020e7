/*
 * Renders one lazy-list item as the campaign card for items[index] followed by a spacer. The
 * navigator is of type n and is passed to renderCampaignCard together with the item and onClick.
 * The spacer's height and background flag depend on whether the index is the last index of
 * state.pastCampaigns, not of items.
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
import androidx.navigation3.runtime.n
import com.raltefen.kds.KdsTheme
import master.home.ui.models.CampaignCardUiModel
import master.home.ui.models.HomeUiModel

class SelectableItemContent(
    val items: List<CampaignCardUiModel>,
    val onClick: () -> Unit,
    val navigator: n,
    val state: HomeUiModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The lookup throws if index is not a valid position in items.
        val item = items[index]
        val startEndPadding = KdsTheme.getSemanticsLocal().sectionPadding
        renderCampaignCard(
            item, onClick, navigator,
            modifier =
                Modifier
                    .background(sectionsBackgroundColor())
                    .padding(horizontal = startEndPadding)
        )

        // With four past campaigns, only index 3 gets sectionBottomPadding and the others get
        // sectionPadding. With no past campaigns, lastIndex is -1 and every index gets
        // sectionPadding.
        val bottomPadding = if (index == state.pastCampaigns.lastIndex) {
            KdsTheme.getSemanticsLocal().sectionBottomPadding
        } else {
            KdsTheme.getSemanticsLocal().sectionPadding
        }
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .height(bottomPadding)
                .applySectionBackground(index == state.pastCampaigns.lastIndex)
        )
    }
}

/*
 * Renders the virtuals lobby top picks section: an H3 heading above a horizontally scrolling row
 * of TopPickCard tiles, one per recommended model, where a card click becomes a call to
 * onItemClickedCallback.
 */
package common.composables.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import gr.valdelor.sportsbook.enums.VirtualLabelTypeEnum
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecommendedModel

@Composable
fun VirtualTopPicks(
    recommendedList: List<VirtualRecommendedModel>,
    onItemClickedCallback: (
        eventId: String,
        eventOrder: Int,
        selectionId: String,
        sportId: String,
        sportName: String,
        categoryName: String,
        eventName: String,
        betOffersCount: Int,
        virtual: Boolean
    ) -> Unit,
    modifier: Modifier = Modifier,
    isCompact: Boolean = true
) {
    // The test tag lets UI tests find the section, and the 8dp spacing separates the heading from
    // the row.
    Column(
        modifier = modifier
            .testTag("virtuals-lobby-top-picks")
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The 16dp start padding matches the row's horizontal content padding, so the heading
        // lines up with the first card.
        HeadingComponent(
            uiModel = HeadingUiModel(
                KDSHeadingLevel.H3,
                stringResource(id = R.string.virtuals___lobby_top_picks)
            ),
            modifier = Modifier.padding(start = 16.dp, top = 0.dp)
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each card gets a fixed size of 125 by 139dp, which already sits under the 228dp
            // height cap.
            itemsIndexed(
                items = recommendedList,
            ) { index: Int, item ->
                TopPickCard(item, isCompact, index, { model, position ->
                    onItemClickedCallback(model.gameCode, model.gameId, model.title, model.categorySlug, model.subtitle, model.subscriptionKey, model.pipImageUrl, position, model.labelType == VirtualLabelTypeEnum.VIRTUALS_COMBO)
                }, modifier = Modifier.heightIn(max = 228.dp).size(width = 125.dp, height = 139.dp))
            }
        }
    }
}

/*
 * Renders one row of a lazy list by choosing a composable from the runtime type of items[index]: a
 * pulsing item, a section header, an event header or a question timeline item. Colour strings are
 * turned into Compose colours through AppUtils.parseColor. Dates and the status background colour
 * come from the fragment, so its dateFormatHelper and binding must be ready before any row
 * composes. Taps on a question go back through the two callbacks: header taps go to onItemSelected
 * with the item, and prediction taps go to onItemAction with the item and the Int passed up by the
 * child.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import common.enums.getColorFromView
import common.helpers.AppUtils
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterEventData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterV2Model
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.EventHeader
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.MasterQuestionTimelineItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.PulsingItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.SectionHeader
import gr.valdelor.sportsbook.seri.utils.Position

/**
 * Holds the list and callbacks for the rows. Because items is a List<Any>, only the four types
 * matched in invoke produce visible content.
 */
class MasterPageItemContent(
    private val items: List<Any>,
    private val fragment: MasterDetailsFragment,
    private val onItemAction: (Any, Int) -> Unit,
    private val onItemSelected: (Any) -> Unit
) {
    /**
     * Invoke this once per lazy row. The scope argument is not used inside. index must lie within
     * the bounds of items, because items[index] throws otherwise.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // Any other type falls to the else branch and composes nothing. An event header counts as
        // first when its position is FIRST or UNIQUE_CAMPAIGN_PAGE, and its date and hour strings
        // are both formatted from the same item.date. A question's columnCount becomes a fixed
        // grid column count. Its background is the predictionStatus colour, resolved against
        // fragment.binding.root.
        when (val item = items[index]) {
            is MasterV2Model -> PulsingItem(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            )
            is CampaignPageHeader -> SectionHeader(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp),
                title = item.title,
                subTitle = item.subTitle
            )
            // For Event Header
            is MasterEventData ->
                EventHeader(
                    modifier = null,
                    mainColor = Color(AppUtils.parseColor(item.color1)),
                    gradientColor = Color(AppUtils.parseColor(item.color2)),
                    isFirst = item.position == Position.FIRST || item.position == Position.UNIQUE_CAMPAIGN_PAGE,
                    dateString = fragment.dateFormatHelper.formatShortDate(item.date, false),
                    hourString = fragment.dateFormatHelper.formatShortTime(item.date),
                    homeTeam = item.teamA,
                    awayTeam = item.teamB,
                    homeTeamJersey = item.teamAJersey,
                    awayTeamJersey = item.teamBJersey
                )
            // For each question
            is MasterQuestionData ->
                MasterQuestionTimelineItem(
                    modifier = null,
                    questionHeader = item.questionTitle,
                    predictions = item.selections,
                    mainColor = Color(AppUtils.parseColor(item.color1)),
                    backgroundColor = Color(getColorFromView(item.predictionStatus.statusColor, fragment.binding.root)),
                    columns = GridCells.Fixed(item.columnCount),
                    maxHeight = item.maxHeight,
                    position = item.position,
                    isOpen = item.isCollapsed,
                    isLastQuestionInTheList = item.isLastQuestionInTheList,
                    predictionState = item.predictionStatus,
                    selectedPredictionTitle = item.selectedAnswerTitle,
                    selectedPredictionTemplate = item.selectedAnswerTemplate,
                    correctPredictionTitle = item.correctAnswerText,
                    onHeaderClick = { onItemSelected(item) },
                    onItemClick = { onItemAction(item, it) }
                )

            else -> Unit
        }
    }
}

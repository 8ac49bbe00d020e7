/*
 * Renders the missions bets section as a titled card that expands and collapses, with
 * SbMissionBetsContent as its body, fed the same ui model and copy callback. The starting
 * expansion comes from the model's expandedByDefault, and later toggles are reported back through
 * onExpandCollapseChanged. The card carries a test tag from SbMissionBetsTestIds.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.cards.ExpandableCardSaveable
import gr.valdelor.sportsbook.models.missions.ui.SbMissionBetsUiModel

@Composable
fun SbMissionBetsCard(
    data: SbMissionBetsUiModel,
    onExpandCollapseChanged: (isExpanded: Boolean) -> Unit,
    onCopyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val title = stringResource(R.string.sb_missions___bets_title)
    val isExpanded = data.expandedByDefault
    val expandableCardBorderColor = KdsTheme.getColorScheme().surface.container.primary.color

    ExpandableCardSaveable(
        title = title,
        isInitiallyExpanded = isExpanded,
        {
            SbMissionBetsContent(
                data = data,
                onCopyClick = onCopyClick,
            )
        },
        modifier = modifier.testTag(SbMissionBetsTestIds.EXPANDABLE_CARD.value),
        borderColor = expandableCardBorderColor,
        onExpandCollapseChanged = onExpandCollapseChanged,
    )
}

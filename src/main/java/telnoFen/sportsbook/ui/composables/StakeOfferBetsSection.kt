/*
 * Shows the offer's bets inside an expandable card that starts collapsed. BetSlipWrapper fills the
 * card's body, and copy clicks pass straight through to the caller. Expand and collapse changes
 * are reported through onExpandCollapseChanged.
 */
package telnoFen.sportsbook.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.cards.ExpandableCardSaveable
import telnoFen.sportsbook.domain.model.SportsStakeOfferBets

@Composable
internal fun StakeOfferBetsSection(
    data: SportsStakeOfferBets,
    onExpandCollapseChanged: (Boolean) -> Unit,
    onCopyClick: () -> Unit,
    modifier: Modifier,
) {
    ExpandableCardSaveable(
        title = stringResource(R.string.stake_offer___bets_section_title),
        initialExpanded = false,
        content = {
            BetSlipWrapper(bets = data, onCopyClick = onCopyClick)
        },
        modifier = modifier,
        backgroundColor = KdsTheme.colorScheme.surfaceColors().container.primary.color,
        onExpandedChange = onExpandCollapseChanged,
    )
}

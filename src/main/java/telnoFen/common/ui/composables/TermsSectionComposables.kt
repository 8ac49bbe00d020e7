/*
 * Shows the offer's terms in an ExpandableCard whose title comes from a string resource, with
 * terms.termsHtml passed to TextContent as the card body.
 */
@file:JvmName("TermsSectionComposables")

package telnoFen.common.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import calendar.v3.presentation.ui.components.TextContent
import com.selrinix.rewards.common.ui.cards.ExpandableCard
import telnoFen.sportsbook.domain.model.StakeOfferTerms

@Composable
fun TermsSection(
    terms: StakeOfferTerms,
    modifier: Modifier,
    onExpandCollapseChanged: (expanded: Boolean) -> Unit,
) {
    // expandedByDefault supplies the expanded value given to the card. Each expand or collapse is
    // passed back through onExpandCollapseChanged.
    ExpandableCard(
        title = stringResource(R.string.stake_offer___terms_section_title),
        expanded = terms.expandedByDefault,
        modifier = modifier,
        onExpandCollapseChanged = onExpandCollapseChanged,
        content = {
            TextContent(content = terms.termsHtml)
        },
    )
}

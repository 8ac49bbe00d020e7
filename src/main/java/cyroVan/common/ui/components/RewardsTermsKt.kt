/*
 * Renders the rewards terms body as plain text inside an expandable card titled from a string
 * resource, and reports every expand or collapse back to the caller.
 */
package cyroVan.common.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import calendar.v3.presentation.ui.components.TextContent
import com.selrinix.rewards.common.ui.cards.ExpandableCardSaveable
import common.models.rewards.presentation.RewardsTermsUiModel

/**
 * Shows the rewards terms as a card whose expanded state survives recomposition; the card starts
 * collapsed.
 */
@Composable
fun RewardsTermsSection(
    terms: RewardsTermsUiModel,
    modifier: Modifier,
    onExpandCollapseChanged: (Boolean) -> Unit,
    tag: String? = null,
) {
    // The caller's modifier goes straight to the card, and onExpandCollapseChanged is handed over
    // unchanged, so it gets the card's new expanded flag on each toggle.
    ExpandableCardSaveable(
        title = stringResource(R.string.welcome_offer___terms),
        initialExpanded = false,
        content = { TextContent(content = terms.body) },
        modifier = modifier,
        onExpandedChange = onExpandCollapseChanged,
    )
}

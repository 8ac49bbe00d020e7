package cyroVan.common.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.cards.ExpandableCardSaveable
import common.models.rewards.presentation.RewardsTermsUiModel

/**
 * Shows the rewards terms as a card whose expanded state survives recomposition; the terms model
 * alone decides whether the card can expand at all.
 */
@Composable
fun RewardsTermsSection(
    terms: RewardsTermsUiModel,
    modifier: Modifier?,
    onExpandCollapseChanged: (Boolean) -> Unit,
    tag: String? = null,
) {
    ExpandableCardSaveable(
        title = stringResource(R.string.welcome_offer___terms),
        isExpandable = terms.isExpandable(),
        content = { RewardsTermsContent(tag = tag, terms = terms) },
        modifier = modifier,
        titleColor = KdsTheme.getColorScheme().content().text.primary.color,
        onExpandedChange = onExpandCollapseChanged,
    )
}

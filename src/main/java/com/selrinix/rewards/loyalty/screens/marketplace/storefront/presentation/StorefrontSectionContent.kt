/*
 * Holds reusable composable slot lambdas for storefront list sections, kept as vals in one object
 * so callers can pass the same instance as content. Most take LazyItemScope as receiver and serve
 * as the body of a lazy list item. OptInContent takes RowScope so it can fill a row-based slot.
 * BetBuilderContent takes a BetVirtualsComboSelection and renders its selection and market names.
 * Colors and text styles come from KdsTheme and TextStyles, so they follow the active theme.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.SectionHeader
import com.selrinix.ui.label.LabelField
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsComboSelection
import braleria.LeaderboardDetailsSection

internal object StorefrontSectionContent {
    /**
     * Section header titled with StorefrontScreen.TOP_OFFERS_TITLE and padded horizontally by the
     * theme's semantic padding; the header tag gives UI tests a stable handle.
     */
    val TopOffersContent: @Composable LazyItemScope.() -> Unit =
        {
            SectionHeader(
                title = StorefrontScreen.TOP_OFFERS_TITLE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = KdsTheme.semantics.horizontalPadding
                    ),
                headerTag = "marketplace_storefront_top_offers_header"
            )
        }

    /**
     * Emits two centered texts from the seri_no_leaderboard_data title and subtitle resources,
     * headline style then body style; both use 16dp side and 8dp top padding, with none at the
     * bottom.
     */
    val PopularContent: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.seri_no_leaderboard_data_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    ),
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Center,
                style = TextStyles.headline
            )
            Text(
                text = stringResource(R.string.seri_no_leaderboard_data_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    ),
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Center,
                style = TextStyles.body
            )
        }

    /**
     * A single centered text in the button style and onAction color; the RowScope receiver means
     * it can only be used where row content is expected.
     */
    val OptInContent: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.loyalty_optin),
                color = KdsTheme.colorScheme.text.onAction,
                textAlign = TextAlign.Center,
                style = TextStyles.button
            )
        }

    /**
     * Fills the item width with LeaderboardDetailsSection, passing null as its second argument.
     */
    val ClubLeaderboardContent: @Composable LazyItemScope.() -> Unit =
        {
            LeaderboardDetailsSection(Modifier.fillMaxWidth(), null)
        }

    /**
     * Lays out one combo selection as a full-width row with SpaceBetween and vertical centering,
     * holding a column with the selection name and, 4dp below it, the market name.
     */
    val BetBuilderContent: @Composable (BetVirtualsComboSelection) -> Unit =
        { comboItem ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    // Inside the Column this weight is vertical, and fill = false lets the row
                    // stay smaller than its share instead of being stretched to it.
                    Row(
                        modifier = Modifier.weight(1f, fill = false),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Horizontal weight with fill = false lets the name take at most the row's
                        // free width and ellipsize rather than overflow. The trailing false, 2 and
                        // 0 are positional, so their order must follow LabelField's parameters.
                        LabelField(
                            comboItem.selectionName,
                            Modifier
                                .weight(1f, fill = false)
                                .testTag("bet_builder_bet_selection_name"),
                            KdsTheme.semanticsLocalB.body.bold,
                            KdsTheme.colorScheme.text.neutral.primary,
                            TextOverflow.Ellipsis,
                            false,
                            2,
                            0
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    // Market name in the tertiary color, cut with an ellipsis after two lines; the
                    // test tag lets UI tests find it.
                    Text(
                        text = comboItem.marketName,
                        modifier = Modifier.testTag("bet_builder_bet_market_name"),
                        color = KdsTheme.colorScheme.text.neutral.tertiary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = KdsTheme.semanticsLocalB.body.regular
                    )
                }
            }
        }
}

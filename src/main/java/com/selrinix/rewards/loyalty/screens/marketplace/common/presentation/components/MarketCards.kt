/*
 * Renders a marketplace top-offer card and its parts. MarketCard supplies a custom color palette
 * and hands the model and click callback to SpotlightCard. SpotlightCardContent stacks an optional
 * timer, the title and the footer over a gradient. SpotlightCardLabels lays the category label
 * beside the offer's label row. Both content functions build their test tags by adding a suffix to
 * the caller's cardTag.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.labels.CategoryLabel
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.LabelRow
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTopOfferUiModel
import com.selrinix.ui.rewards.label.LabelStyle

private const val cardWidth = 260f

@Composable
fun MarketCard(
    uiModel: MarketplaceTopOfferUiModel,
    onClick: (MarketplaceTopOfferUiModel) -> Unit,
    modifier: Modifier = Modifier, interactionSource: MutableInteractionSource? = null,
) {
    // Everything SpotlightCard draws reads its colors from this custom palette rather than from
    // the surrounding one.
    KdsTheme.ProvideColors(colors = ColorPalette.CustomColors(0)) {
        SpotlightCard(
            modifier = modifier, state = uiModel, onClick = onClick, interactionSource = interactionSource
        )
    }
}

@Composable
fun SpotlightCardContent(
    state: MarketplaceTopOfferUiModel, cardTag: String, modifier: Modifier = Modifier
) {
    // Background comes before padding in the chain, so the gradient covers the padded area as well
    // as the content.
    Column(
        modifier = modifier.background(gradientBrush())
        .padding(horizontal = KdsTheme.semantics.horizontalPadding, vertical = KdsTheme.semantics.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.contentSpacing)
    ) {
        // With no timer the title becomes the first child, and spacedBy only puts gaps between
        // children that are present, so no empty gap is left.
        if (state.timer != null) {
            Timer(
                timer = state.timer,
                size = TimerSize.SMALL,
                modifier = Modifier.testTag("${cardTag}_timer")
            )
        }
        // Tags are suffixed to the card tag: cardTag "offer" gives "offer_title" here and
        // "offer_timer" above, while Footer receives the bare tag.
        Title(
            title = state.title,
            style = KdsTheme.semanticsB().headline.textStyle,
            modifier = Modifier.testTag("${cardTag}_title")
        )
        Footer(
            footer = state.footer,
            priceTextStyle = KdsTheme.semanticsB().body.footerStyle,
            cardTag = cardTag
        )
    }
}

@Composable
fun SpotlightCardLabels(state: MarketplaceTopOfferUiModel, cardTag: String, modifier: Modifier = Modifier) {
    // The category label keeps its own width and LabelRow, weighted 1f, takes the rest of the row,
    // with children spaced by the theme's themeStyle value.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.themeStyle),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Category Label
        CategoryLabel.Render(0, currentComposer, null, state.categoryIcon, state.categoryName.resolveComposable())
        // Item Labels
        LabelRow(
            labels = state.labels, modifier = Modifier.weight(1f),
            renderStyle = LabelStyle.LabelStyleLarge.INSTANCE,
            containerTag = "${cardTag}_labels",
        )
    }
}

/*
 * Builds the pieces of a marketplace item card from a MarketplaceItemCardUiModel. One piece is a
 * themed column with an optional timer, the title and the price footer. Another is a row with an
 * optional category image and the card's single label. The third is a clickable card that hands
 * the model, modifier and click handler to GamePlayLambda inside a provided color palette. Test
 * tags in the first two are built from the caller's cardTag plus a fixed suffix, so a card's parts
 * share one prefix.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ProvideColorPalette
import com.raltefen.kds.ColorPalette
import com.selrinix.casino.ui.composables.gamePlayPage.GamePlayLambda
import com.selrinix.rewards.common.ui.labels.CategoryLabel
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.LabelRow
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel
import com.selrinix.ui.rewards.label.LabelStyle
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment

object MarketCards2 {

    @JvmField
    val cardWidth = 180f
    @JvmField
    val cardHeight = 220f

    // Card with an optional timer, the title and the price footer
    @JvmStatic
    @Composable
    fun TimerCard(
        uiModel: MarketplaceItemCardUiModel,
        cardTag: String,
        modifier: Modifier
    ) {
        // The background is applied before the padding, so the gradient also fills the padded edge
        // around the content.
        Column(
            modifier = modifier.background(gradientBrush()).padding(KdsTheme.getSemanticsLocal().contentPadding),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // A null timer emits nothing, so the title takes the first slot with no empty gap from
            // the item spacing.
            uiModel.timer?.let {
                Timer(
                    timer = it,
                    size = TimerSize.X_SMALL,
                    modifier = Modifier.testTag(cardTag + "_timer")
                )
            }

            Title(
                title = uiModel.title,
                style = KdsTheme.getSemanticsLocalB().titles.cardTitle,
                modifier = Modifier.testTag(cardTag + "_title")
            )

            // Passing an empty Modifier for the third argument leaves that footer option unset.
            Footer(
                uiModel.footer,
                KdsTheme.getSemanticsLocalB().labels.price,
                Modifier,
                cardTag
            )
        }
    }

    // Row with an optional category image and the card labels
    @JvmStatic
    @Composable
    fun LabelCard(
        uiModel: MarketplaceItemCardUiModel,
        cardTag: String,
        modifier: Modifier
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().rowSpacing),
            verticalAlignment = Alignment.Top
        ) {
            uiModel.categoryIcon?.let {
                CategoryLabel.Render(0, currentComposer, null, it, null)
            }

            // The label row takes the remaining width through weight(1f, true), so it starts at
            // the left edge when there is no category image. The single label is wrapped in a
            // one-element list for LabelRow.
            LabelRow(
                labels = listOf(uiModel.label),
                modifier = Modifier.weight(1f, true),
                renderStyle = LabelStyle.LabelStyleSmall.INSTANCE,
                containerTag = cardTag + "_labels"
            )
        }
    }

    @JvmStatic
    @Composable
    fun ClickableCard(
        uiModel: MarketplaceItemCardUiModel,
        onClick: Function1<*, *>,
        modifier: Modifier?
    ) {
        // The palette is provided around the call, so the card composed inside reads its colors
        // from it. The current composer is passed straight to invoke.
        ProvideColorPalette(ColorPalette.DesignPalette(0)) {
            GamePlayLambda(uiModel, 1, modifier, onClick).invoke(currentComposer, 0)
        }
    }
}

/*
 * Lays out the banner's foreground inside the background card's box: an optional label pinned to
 * the top-left corner and a bottom-left column whose body depends on the model's subtype. Each of
 * the six subtypes goes to its own composable with the same model, index, click callback and
 * analytics data. Only the two jackpot subtypes also get a slot amount config, the introController
 * and the selection flag. As a BoxScope extension it can only be called from box content, which
 * the align modifiers need.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfigFactory
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoTopBannerComponents
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel.CasinoTopBannerClick

@Composable
fun BoxScope.renderContent(
    model: CasinoTopBannerUiModel,
    index: Int,
    onClickEvent: (CasinoTopBannerClick) -> Unit,
    analyticsData: CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData,
    introController: SeenIdSet,
    isSelected: Boolean
) {
    val label = model.label
    // Blank or whitespace-only label text skips the label entirely; the column below is drawn
    // either way.
    if (label.text.asString().isNotBlank()) {
        // Padded only at start and top by small spacing, which insets the label from the card's
        // top-left corner.
        CasinoTopBannerComponents.renderTopBanner(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    start = KdsTheme.getSemanticsLocal().small,
                    top = KdsTheme.getSemanticsLocal().small,
                ),
            label = label
        )
    }

    // Fills the width with large padding on start, end and bottom and none on top, so its content
    // is anchored to the bottom edge and grows upward; children are separated by medium spacing.
    Column(
        modifier =
            Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.getSemanticsLocal().large,
                    end = KdsTheme.getSemanticsLocal().large,
                    bottom = KdsTheme.getSemanticsLocal().large,
                ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the model's runtime subtype is checked, and a model matching none of these branches
        // leaves the column empty.
        when (model) {
            is CasinoTopBannerUiModel.SingleGame ->
                HeaderBanner(
                    model = model,
                    index = index,
                    onClickEvent = onClickEvent,
                    analyticsData = analyticsData,
                )
            is CasinoTopBannerUiModel.MultipleGames ->
                GameList(
                    model = model,
                    index = index,
                    onClickEvent = onClickEvent,
                    analyticsData = analyticsData,
                )
            is CasinoTopBannerUiModel.Tournament ->
                ModelBanner(
                    model = model,
                    index = index,
                    onClickEvent = onClickEvent,
                    analyticsData = analyticsData,
                )
            is CasinoTopBannerUiModel.TournamentWithGames ->
                FreeSpinsCards(
                    model = model,
                    index = index,
                    onClickEvent = onClickEvent,
                    analyticsData = analyticsData,
                )
            is CasinoTopBannerUiModel.JackpotPool -> {
                // The config is built from model.jackpot.amount only in this branch, so
                // non-jackpot models never compute it.
                val slotAmount = SlotAmountUiConfigFactory.rememberSlotAmountUiConfig(
                    model.jackpot.amount
                )
                SlotCard(
                    model = model,
                    index = index,
                    onClickEvent = onClickEvent,
                    analyticsData = analyticsData,
                    slotAmount = slotAmount,
                    introController = introController,
                    isSelected = isSelected
                )
            }
            is CasinoTopBannerUiModel.JackpotPoolWithGames -> {
                // Same derivation as the JackpotPool branch, here feeding the carousel variant.
                val slotAmount = SlotAmountUiConfigFactory.rememberSlotAmountUiConfig(
                    model.jackpot.amount
                )
                CardCarousel(
                    model = model,
                    index = index,
                    onClickEvent = onClickEvent,
                    analyticsData = analyticsData,
                    slotAmount = slotAmount,
                    introController = introController,
                    isSelected = isSelected
                )
            }
        }
    }
}

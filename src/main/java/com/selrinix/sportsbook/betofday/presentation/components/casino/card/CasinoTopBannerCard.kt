/*
 * Builds one casino top banner card: a clickable background card that reports header clicks, with
 * the banner content drawn inside it.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel.CasinoTopBannerClick

@Composable
fun CasinoTopBannerCard(
    model: CasinoTopBannerUiModel,
    index: Int,
    onClickEvent: (CasinoTopBannerClick) -> Unit,
    introController: SeenIdSet,
    modifier: Modifier = Modifier,
    isSelected: Boolean
) {
    // Derived once per composition and handed to both the header click and the content, so every
    // event from this card carries the same analytics data.
    val analyticsData = CasinoTopBannerUiModel.AnalyticsDataMapper.toAnalyticsData(model)

    renderBackgroundCard(
        backgroundImageUrl = model.banner.imageUrl.orEmpty(),
        onClick = { onClickEvent(CasinoTopBannerClick.OnHeaderClick(model, index, analyticsData)) },
    ) {
        renderContent(model, index, onClickEvent, analyticsData, introController, isSelected)
    }
}

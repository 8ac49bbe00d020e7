/*
 * Builds lambdas that lists, pagers and a promotion market view holder call later with a position
 * or page index. The skeleton lambda ignores the index, the stage lambda uses it to pick a stage,
 * and the click lambda uses it only in its analytics label.
 */
package common.composables.skeletons

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.ui.skeleton.SkeletonBox
import common.helpers.analytics.promoMarkets.PromoMarketsAnalytics
import common.interfaces.BetSelection
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketViewHolder
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import cyroVan.common.ui.components.StageCardMinHeight
import cyroVan.common.ui.components.CyroVanStageView
import cyroVan.common.ui.models.CyroVanUiModel

/**
 * Every slot draws the same 140 by 227 dp rounded placeholder, and the color is passed on as a
 * lambda rather than as a resolved value.
 */
internal fun SkeletonContent(
    baseColor: () -> Color,
): @Composable LazyItemScope.(Int) -> Unit =
    { _ ->
        SkeletonBox(
            width = 140.dp,
            height = 227.dp,
            shape = RoundedCornerShape(8.dp),
            baseColor = baseColor
        )
    }

/**
 * The selection listener is called first, so the click is handled whether or not analytics
 * tracking is on.
 */
internal fun promotionMarketSelectionClick(
    viewHolder: PromotionMarketViewHolder,
): (Int, SelectionViewModel, PromotionMarketUiModel, BetSelection) -> Unit =
    { position, selectionViewModel, _, addToBetSLipAnalytics ->
        viewHolder.selectionListener.onSelectionClicked(selectionViewModel, addToBetSLipAnalytics, viewHolder.source)
        if (viewHolder.shouldTrackAnalytics) {
            // Match combo selections report the match combo action, and every other selection
            // reports the enhanced odds action.
            val action = if (selectionViewModel.isMatchCombo) {
                PromoMarketsAnalytics.Type.ADDTOBETSLIP_MATCHCOMBO
            } else {
                PromoMarketsAnalytics.Type.ADDTOBETSLIP_ENHANCEDODDS
            }
            // The event name, action type, category and position label are all set before the
            // tracker receives the event.
            val event: AnalyticsEvent = PromoMarketsAnalytics()
            event.eventName = "promoMarket"
            val actionType = action.type
            event.properties.putString("event_action", actionType)
            event.properties.putString("event_category", "Promo Market")
            // Positions are reported starting from 1.
            event.properties.putString("event_label", "position: ${position + 1}")
            viewHolder.analyticsTracker.track(event)
        }
    }

/**
 * The page index reads uiModel.stages directly, so a page count larger than the stage list throws
 * on lookup. Each card is at least StageCardMinHeight tall.
 */
internal fun cyroVanStagePage(
    uiModel: CyroVanUiModel,
): @Composable PagerScope.(Int) -> Unit =
    { page ->
        val modifier = Modifier.defaultMinSize(minHeight = StageCardMinHeight)
        CyroVanStageView(uiModel.stages[page], modifier)
    }

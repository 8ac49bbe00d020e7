/*
 * Holds analytics, view-building, image, date-formatting, territory, promotion-market,
 * footer-loading and theme dependencies together as public read-only properties. It has no
 * behavior of its own, so callers read each dependency directly from it.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.image_processing.ImageUtilsIf
import common.operation.footer.FooterLoader
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer

/**
 * Every property is a val fixed at construction. The betslip property is typed only as
 * SelectionCallbacks, so holders see just that interface.
 */
class HighlightsAdapterHelper(
    val analyticsEngine: AnalyticsEventListener,
    val viewFactory: ViewComponentFactory,
    val imageUtils: ImageUtilsIf,
    val betslip: SelectionCallbacks,
    val assetsImageUtils: AssetsImageUtils,
    val dateFormatHelper: RelativeDateFormatter,
    val localConfiguration: TerritoryManager,
    val promotionMarketsListFactory: PromotionMarketListRenderer,
    val promotionMarketsListMapper: PromotionMarketsMapper,
    val fetchFooterDataOperation: FooterLoader,
    val themeDataStoreHelper: ThemeDataStoreHelper,
)

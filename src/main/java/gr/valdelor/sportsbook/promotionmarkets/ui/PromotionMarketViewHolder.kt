/*
 * Binds a container of promotion markets into a list row. Its tabs become filter items in a
 * RecyclerView, and the markets of the selected tab are mapped to a list model rendered through
 * Compose. bindMarkets is the entry point and keeps the last container, so the filters and the
 * Compose content are rebuilt only when the tab list differs from the previous bind. The filter
 * row is shown only when there are at least two tabs. Index bounds come from a styler built from
 * the theme.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.adapters.MarketFilterAdapter
import gr.valdelor.sportsbook.fragments.SwitchableLambda
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketTabContainerUiModel
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.viewModels.MarketFilterItemUIModel
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel

class PromotionMarketViewHolder(
    val view: View,
    theme: EnumsCommon.Theme,
    private val listener: BaseSelectionAdapter,
    private val trackingCallback: ((promotionName: String, headerOfMarket: String, eventName: String, marketIsAlreadyTracked: Boolean, oddRank: Int, promotionType: String) -> Unit)?,
    private val analyticsEngine: common.helpers.AnalyticsEventListener,
    private val promotionMarketsListFactory: PromotionMarketListRenderer,
    private val promotionMarketsListMapper: PromotionMarketsMapper,
    themeDataStoreHelper: ThemeDataStoreHelper,
    scrollPosition: Pair<Int, Int>?,
    private val isSelectable: Boolean = false,
    private val screenName: String? = null,
    private val isExpanded: Boolean = false,
    private val triggerPoint: AddToBetslipTriggerPoint? = null
) : RecyclerView.ViewHolder(view),
    IndexBounds {
    /**
     * Last container bound; its tabs are compared on the next bind to decide whether anything is
     * rebuilt.
     */
    private var markets: PromotionMarketTabContainerUiModel? = null
    /**
     * Filter model derived from the container's tabs; null when the container or its tab list is
     * null.
     */
    private var tabs: MarketFilterUIModel? = null

    private val themeHelper = SelectionCardStyler(theme)
    private val titleHidden = true
    private val isCompact = true
    private val titleHolder : View? = view.findViewById(R.id.ll_title_holder)
    private val headingView: KDSHeadingView =
        view.findViewById(R.id.tv_special_competition_container_title)
    private val marketFilterRecycler: RecyclerView = view.findViewById(R.id.rv_market_filter)
    private val redirectionView: View = view.findViewById(R.id.tv_redirection)
    private val composeView: ComposeView = view.findViewById(R.id.rv_promo_markets_compose)

    private val adapter: MarketFilterAdapter<RecyclerItemDiff>? = MarketFilterAdapter<RecyclerItemDiff>(
        SwitchableLambda(this, 6)
    )

    init {
        // Turning off the item animator keeps filter items from animating when a new list is
        // submitted.
        redirectionView.visibility = View.VISIBLE
        marketFilterRecycler.itemAnimator = null
        marketFilterRecycler.adapter = adapter
    }

    /**
     * Both bounds delegate to the styler created from the constructor theme.
     */
    override fun getMinIndex(): Int {
        return themeHelper.minIndex
    }

    override fun getMaxIndex(): Int {
        return themeHelper.maxIndex
    }

    fun bindMarkets(markets: PromotionMarketTabContainerUiModel?) {

        // titleHidden is fixed at true, so the title holder is set to GONE on every bind.
        titleHolder?.visibility = if (!titleHidden) View.VISIBLE else View.GONE

        // Tab lists are compared with equals, so a new container with equal tabs keeps the old
        // markets and Compose content. Binding null after null also skips the rebuild.
        if (markets?.tabs != this.markets?.tabs) {
            this.markets = markets
            // Each tab becomes a filter item carrying its index, and only index 0 is marked
            // current. An empty tab list gives an empty filter model.
            tabs = markets?.tabs?.mapIndexed { index, tabDto ->
                MarketFilterItemUIModel(
                    tabName = tabDto.title,
                    currentTab = index == 0,
                    type = tabDto.type?.toString(),
                    position = index
                )
            }?.let { tabsList ->
                MarketFilterUIModel(
                    listMarketFilters = tabsList
                )
            }
            adapter?.submitList(tabs?.listMarketFilters)

            // Markets are looked up in the container for whichever filter the new model reports as
            // selected.
            val listModel = promotionMarketsListMapper.buildListModel(
                promotionMarkets = this.markets?.getMarketsForTab(tabs?.selectedMarketFilter),
                screenName = screenName,
                isSelectable = isSelectable,
                isExpanded = isExpanded
            )

            // The composition is replaced only on a tab change, so binds with unchanged tabs keep
            // the current list.
            composeView.setContent {
                promotionMarketsListFactory.Build(
                    listModel = listModel
                )
            }
        }

        // This runs on every bind. With tabs [A] the row is GONE and with [A, B] it is VISIBLE. A
        // null or empty list also hides it.
        val filters = tabs?.listMarketFilters
        marketFilterRecycler.visibility = if (filters?.isNotEmpty() == true && tabs?.listMarketFilters?.size?.let { it > 1 } == true)
            View.VISIBLE
        else
            View.GONE
    }
}

/*
 * Shows the markets list of a detailed-info page by wrapping a LeagueAdapter. While loading or
 * after an error it shows one Compose placeholder row. On success it hands counts, view types,
 * holder creation and binding to the league adapter. setState switches the shared state,
 * configures the league adapter's mapper on success and refreshes everything. An observer
 * registered at construction relays the league adapter's change notifications to this adapter.
 */
package gr.valdelor.sportsbook.detailedinfo.adapter

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon

import common.helpers.AppUtils
import common.helpers.TerritoryManager

import app.device.inflate

import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder3

class MarketsAdapter(
    val leagueAdapter: LeagueAdapter,
    val localConfiguration: TerritoryManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as LoadingState, so a new adapter shows the loading placeholder until setState is
     * called.
     */
    private var state: MarketsState = MarketsState.LoadingState

    // Forwards every change of the league adapter to this adapter
    val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // Except for moves, each callback calls super and passes the same positions, counts and
        // payloads to the matching notify method of this adapter.
        override fun onChanged() {
            super.onChanged()
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            notifyItemRangeInserted(positionStart, itemCount)
        }

        // RecyclerView.Adapter only offers notifyItemMoved for a single item, so a range move of
        // any size is relayed as a full refresh.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            notifyItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            notifyItemRangeChanged(positionStart, itemCount, payload)
        }

    }

    /**
     * If registration throws, the exception is logged and construction goes on, but league adapter
     * changes are then not relayed.
     */
    init {
        try {
            leagueAdapter.registerAdapterDataObserver(dataObserver)
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val composeView: ComposeView = itemView.findViewById(R.id.compose_holder)
    }

    class ErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val composeView: ComposeView = itemView.findViewById(R.id.compose_holder)
    }

    override fun getItemCount(): Int {
        return when (state) {
            is MarketsState.Success -> leagueAdapter.getItemCount()
            // Loading and error each show exactly one placeholder row, while a Success whose
            // league adapter holds 12 items shows 12 rows.
            MarketsState.LoadingState -> 1
            is MarketsState.ErrorState -> 1
        }
    }

    /**
     * Placeholder rows use resource ids as view types so they stay apart from league view types,
     * and onCreateViewHolder also checks the state before building a placeholder holder.
     */
    override fun getItemViewType(position: Int): Int {
        when (state) {
            is MarketsState.Success -> return leagueAdapter.getItemViewType(position)
            MarketsState.LoadingState -> return R.layout.generic_compose_view_holder
            is MarketsState.ErrorState -> return R.id.compose_holder
        }
    }

    /**
     * Dispatches on the holder's class rather than on the current state: placeholder holders get
     * Compose content from DetailedInfoAdapterLambdas, and any other holder is bound by the league
     * adapter at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> {
                holder.composeView.setContent(DetailedInfoAdapterLambdas.marketLambda)
            }

            is ErrorViewHolder -> {
                holder.composeView.setContent(DetailedInfoAdapterLambdas.pagerLambda)
            }

            else -> {
                leagueAdapter.onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * A view type that matches no placeholder for the current state falls through to the league
     * adapter, so in loading or error state a non-placeholder type is also created there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The state is checked together with the view type before building a placeholder.
        if (state is MarketsState.LoadingState && viewType == R.layout.generic_compose_view_holder) {
            // Both placeholders inflate the same layout, and the result is force-unwrapped, so a
            // null inflation throws NullPointerException.
            return LoadingViewHolder(
                parent.inflate(
                    R.layout.generic_compose_view_holder,
                    attachToRoot = false
                )!!
            )
        } else if (state is MarketsState.ErrorState && viewType == R.id.compose_holder) {
            return ErrorViewHolder(
                parent.inflate(
                    R.layout.generic_compose_view_holder,
                    attachToRoot = false
                )!!
            )
        }
        // In Success every view type is created by the league adapter.
        return leagueAdapter.onCreateViewHolder(parent, viewType)
    }

    /**
     * Only EventViewHolder3 rows load team logos when attached and cancel that load when detached,
     * which ties image loading to rows on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? EventViewHolder3)?.loadTeamLogos()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? EventViewHolder3)?.cancelImageLoad()
    }

    /**
     * Stores the state first, so the counts and view types read during the refresh below match it.
     */
    fun setState(state: MarketsState) {
        this.state = state
        // On success the league adapter gets a new LeagueAdapterMapper built from the state's
        // league block tabs, sport id and date formatter. Combo highlighting is on only when the
        // territory's auto toggle flag is true, so a missing configuration turns it off. The
        // expand-collapse setting is the league one, or null.
        if (state is MarketsState.Success) {
            leagueAdapter.setMapper(
                leagueAdapterMapper = LeagueAdapterMapper(
                    initialLeagueBlockTabsSettings = state.markets.leagueBlockTabs,
                    popularEventsLeagues = listOf(),
                    targetPopularLeagueId = null,
                    signpostConfiguration = null,
                    isFixturePage = false,
                    showExpandedMarketBlock = true,
                    dismissScrollToFixtureAfterSelect = false,
                    isDetailedInfoPage = false,
                    showMoreMarziMarketsOnSO = true,
                    isVertical = false,
                    shouldHighlightComboMarkets = localConfiguration.localConfiguration?.matchComboConfiguration?.isAutoToggleEnabled == true,
                    sportId = state.sportId,
                    isMVSEnabledOnPrematch = false,
                    showAllMBGroupsDisplayOrder = false,
                    onShowEventsUpdate = null,
                    eventPageLeaguesTabInfo = null,
                    relativeDateFormatter = state.dateFormatHelper,
                    pageType = EnumsCommon.Theme.PREEVENT,
                    popularBetGroups = null,
                    filters = null,
                    getLeagueBlockTabFilters = null,
                    isNBAFilterMultiLeaguesOn = false,
                    verticalType = null,
                    defaultQuickbetStakes = null,
                    enableNewExpandCollapseEventOutrightLeagueBlock = true,
                    expandCollapseConfig = localConfiguration.localConfiguration?.expandCollapseConfig?.league
                )
            )
        }
        // A full refresh is used because a state switch can change both the row count and every
        // view type.
        notifyDataSetChanged()
    }
}

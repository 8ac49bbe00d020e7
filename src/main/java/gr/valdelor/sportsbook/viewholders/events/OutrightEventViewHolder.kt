/*
 * Binds an outright event row in a league list. Tapping the row expands or collapses it by
 * inserting or removing its market rows directly in the adapter's shared item list. Every edit
 * goes through listItems onto eventAdapter.mListItems and is followed by the matching RecyclerView
 * notification, so list edits and notifications must stay in step. Expanding walks the event's
 * market view models in order and inserts either a block of table rows or one outright-market row
 * for each, plus selection rows for selected normal markets. Collapsing walks forward over
 * market-type rows, skipping the child rows of selected markets, then removes the counted rows
 * from the end back toward the event.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.dialogs.AlertDialogs
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

/**
 * arrowSize fixes the title weight and the toggle size once, at creation. Taps do nothing until
 * viewModel is assigned.
 */
class OutrightEventViewHolder(val eventAdapter: LeagueAdapter, view: FrameLayout, arrowSize: Int) :
    RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * While this is null, both click branches return without acting.
     */
    var viewModel: EventViewModel? = null
    val marketTitle: TextView = view.findViewById(R.id.tv_outright_market_title)
    val eventLayout: RelativeLayout = view.findViewById(R.id.ll_outright_event)
    val eventInfoIcon: ImageView = view.findViewById(R.id.iv_event_info)
    val rootView: View = view
    val marketToggle: ImageView = view.findViewById(R.id.iv_market_toggle)

    init {
        eventInfoIcon.setOnClickListener(this)
        // Sizes 1 and 2 use a regular title and the narrower toggle
        val isCompact = arrowSize == 1 || arrowSize == 2
        marketTitle.setTypeface(marketTitle.typeface, if (isCompact) Typeface.NORMAL else Typeface.BOLD)
        val params = marketToggle.layoutParams
        // getDimension2 gives a float that toInt truncates. The layout params are assigned back so
        // the toggle requests a new layout with the new width and height.
        params.width = AppUtils.getDimension2(if (isCompact) R.dimen.toggle_width_16 else R.dimen.toggle_width_20).toInt()
        params.height = AppUtils.getDimension2(R.dimen.toggle_height).toInt()
        marketToggle.layoutParams = params
    }

    /**
     * Returns the adapter's own list object, not a copy, so every add or removeAt below changes
     * the adapter's data directly.
     */
    val listItems: ArrayList<Any>
        get() = eventAdapter.mListItems

    @Suppress("MagicNumber")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_event_info -> {
                viewModel?.let {
                    // The dialog gets a null title, with the event's notes as its message.
                    AlertDialogs.showOkCancelDialog(view.context, null, it.model.eventNotes)
                }
            }
            R.id.ll_outright_event -> {
                viewModel?.let { eventViewModel ->
                    val shouldCollapse = eventViewModel.isExpanded
                    val position = adapterPosition
                    eventViewModel.isExpanded = !shouldCollapse
                    // The event row is refreshed first so it redraws with the flipped flag. This
                    // happens even when there are no markets to add or remove.
                    eventAdapter.notifyItemChanged(position)

                    // With a null market list, only the flag and the event row change.
                    if (eventViewModel.marketViewModels == null) return

                    if (shouldCollapse) {
                        // The walk starts at the row right after the event. It stops at the first
                        // row whose view type is outside the listed market types, such as the next
                        // event or header.
                        var positionToStartRemoving = bindingAdapterPosition + 1
                        var numberOfItemsToRemove = 0
                        while (positionToStartRemoving < listItems.size) {
                            // The cast requires every row reached here to be an AdapterPart; any
                            // other item type throws ClassCastException.
                            val item = listItems[positionToStartRemoving] as AdapterPart<*>
                            val viewType = item.viewType
                            if (viewType == AdapterViewType.TYPE_OUTRIGHT_MARKET ||
                                viewType == AdapterViewType.TABLE_MARKET_MAIN_TITLE ||
                                viewType == AdapterViewType.TABLE_MARKET_SELECTIONS ||
                                viewType == AdapterViewType.TABLE_MARKET_SHOW_ALL ||
                                viewType == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS ||
                                viewType == AdapterViewType.TABLE_MARKET_TRIGGER_OFFER_ROW
                            ) {
                                // Rows whose model is not a SimpleMarketViewModel are still
                                // counted, but they add no child rows.
                                val marketViewModel = item.model as? SimpleMarketViewModel
                                numberOfItemsToRemove++
                                if (marketViewModel != null) {
                                    val extraItems = marketViewModel.extraItems
                                    // An opened outright market is followed by its selection rows,
                                    // which the walk skips in one step instead of inspecting them.
                                    // For example, a "normal" market with 3 non-null items counts 1
                                    // + 3 = 4 rows and moves the cursor past all four.
                                    if (marketViewModel.isSelected && viewType == AdapterViewType.TYPE_OUTRIGHT_MARKET) {
                                        if (marketViewModel.market.render == "normal" &&
                                            marketViewModel.visibleItems.isNotEmpty()
                                        ) {
                                            val numRemove = marketViewModel.visibleItems.count { it != null }
                                            numberOfItemsToRemove += numRemove
                                            positionToStartRemoving += numRemove
                                        } else if (marketViewModel.market.render == "rows" &&
                                            extraItems.isNotEmpty()
                                        ) {
                                            // For rows rendering, the count is the full size of
                                            // extraItems, nulls included.
                                            val numRemove = extraItems.size
                                            numberOfItemsToRemove += numRemove
                                            positionToStartRemoving += numRemove
                                        }
                                    }
                                }
                                // Steps past the market row itself, after any child rows were
                                // skipped above.
                                positionToStartRemoving++
                            } else {
                                break
                            }
                        }
                        // With no market rows counted for a non-empty market list, the single row
                        // after the event is still removed. This assumes such a row exists and
                        // that it belongs to this event.
                        if (numberOfItemsToRemove == 0 && !eventViewModel.marketViewModels.isNullOrEmpty()) {
                            listItems.removeAt(bindingAdapterPosition + 1)
                            eventAdapter.notifyItemRemoved(bindingAdapterPosition + 1)
                        }
                        run {
                            // Rows are removed from the last counted one back to the row after the
                            // event, so later removals never shift the indices still to be
                            // removed. For example, with the event at 5 and 4 counted rows, rows
                            // 9, 8, 7 and 6 are removed in that order, each with its own
                            // notification.
                            var i = bindingAdapterPosition + numberOfItemsToRemove
                            val limit = bindingAdapterPosition + 1
                            // With nothing counted, i equals the event's own position, which is
                            // below the limit, so no row is removed here.
                            if (i >= limit) {
                                while (true) {
                                    listItems.removeAt(i)
                                    eventAdapter.notifyItemRemoved(i)
                                    if (i == limit) break
                                    i--
                                }
                            }
                        }
                    } else {
                        // This is the insertion cursor: each added row goes at position, which
                        // then moves on. As a result, markets and their rows appear in list order
                        // right after the event.
                        var position = bindingAdapterPosition + 1
                        var numberOfItemsAdded = 0
                        eventViewModel.marketViewModels?.let { markets ->
                            for (i in 0 until markets.size) {
                                val market = markets[i] as SimpleMarketViewModel
                                // Markets with a non-default table layout expand into a block of
                                // table rows. Markets without table state, or with the default
                                // layout, become a single outright-market row.
                                val viewModeOfThisMarket = market.tableState
                                if (viewModeOfThisMarket != null &&
                                    viewModeOfThisMarket.layoutType != TableLayoutType.DEFAULT
                                ) {
                                    val tableState = market.tableState
                                    // When the expand config disables the drawer, the rows are
                                    // built with the trigger variant. That call passes the inverse
                                    // of isExpandedRows as isExpanded.
                                    if (market.tableState != null && tableState?.expandConfig != null && tableState.expandConfig?.disableDrawer() == true) {
                                        val tableItems = market.buildTableItemsWithTrigger(
                                            startPosition = position,
                                            isExpanded = !market.isExpandedRows,
                                            isSelected = market.isSelected,
                                            forceExpandAll = false,
                                            fetchedExtras = false,
                                            eventViewState = null,
                                            leagueId = eventViewModel.model?.leagueId,
                                            shouldUse3dJersey = eventViewModel.shouldUse3DJersey()
                                        )
                                        val tableList = tableItems.toMutableList()
                                        // A selected market with overflow rows gets a show-all row
                                        // appended after its built rows, and that row counts
                                        // toward numberOfItemsAdded.
                                        if (market.tableState?.hasOverflowRows() == true && market.isSelected) {
                                            val showAllPart = AdapterPart.HeaderPart(
                                                AdapterViewType.TABLE_MARKET_SHOW_ALL,
                                                bindingAdapterPosition + tableList.size + 1,
                                                market
                                            )
                                            tableList.add(showAllPart)
                                        }
                                        tableList.forEach {
                                            listItems.add(position++, it)
                                        }
                                        numberOfItemsAdded += tableList.size
                                    } else {
                                        // Other table markets pass hasOverflowRows as isExpanded,
                                        // treating a missing table state as false.
                                        val tableItems = market.buildTableItems(
                                            startPosition = position,
                                            isExpanded = market.tableState?.hasOverflowRows() ?: false,
                                            forceExpandAll = false,
                                            isSelected = market.isSelected,
                                            eventViewState = null,
                                            leagueId = eventViewModel.model.leagueId,
                                            shouldUse3DJersey = eventViewModel.shouldUse3DJersey()
                                        )
                                        val tableList = tableItems.toMutableList()
                                        tableList.forEach {
                                            listItems.add(position++, it)
                                        }
                                        numberOfItemsAdded += tableList.size
                                    }
                                } else {
                                    // The market row is inserted at the cursor, and both the
                                    // cursor and the added count move by one.
                                    listItems.add(
                                        position,
                                        AdapterPart.ExpandablePart(
                                            AdapterViewType.TYPE_OUTRIGHT_MARKET,
                                            position + 1,
                                            market,
                                            false
                                        )
                                    )
                                    numberOfItemsAdded++
                                    position++
                                }
                                // A selected market also gets its selection rows right after its
                                // own rows. So a market that was selected before the collapse
                                // shows its selections again.
                                if (market.isSelected) {
                                    if (market.market.render == "normal" && market.visibleItems.isNotEmpty()) {
                                        // A row is inserted and counted only for non-null
                                        // selections.
                                        val lastVisible = market.visibleItems.lastIndex
                                        market.visibleItems.forEachIndexed { index, selection ->
                                            (selection as SelectionViewModel?)?.let {
                                                val separatorPart = AdapterPart.SeparatorPart(
                                                    AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS,
                                                    listItems.size - 1,
                                                    it
                                                )
                                                // Only the entry at the final index of visibleItems
                                                // is flagged as last.
                                                separatorPart.isLast = index == lastVisible
                                                listItems.add(position++, separatorPart)
                                                numberOfItemsAdded++
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A single range notification covers every row added above, starting just
                        // after the event row. numberOfItemsAdded counts exactly the rows
                        // inserted, so it keeps the adapter's item count consistent.
                        eventAdapter.notifyItemRangeInserted(this@OutrightEventViewHolder.position + 1, numberOfItemsAdded)
                    }
                }
            }
        }
    }
}

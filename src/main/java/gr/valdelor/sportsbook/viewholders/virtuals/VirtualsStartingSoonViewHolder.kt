/*
 * Builds a starting-soon lobby row: a visible heading above a list of upcoming virtual events.
 * Init shows the header and gives the list a LinearLayoutManagerWrapper that receives the
 * error-logging callback. It also turns off nested scrolling and sets the animator. It then
 * attaches a StartingSoonAdapter built from the root context and the injected helpers and
 * callbacks.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStore
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.StartingSoonAdapter
import gr.valdelor.sportsbook.adapters.listitem.StartingSoonListItem
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.databinding.HeadingRecyclerBinding
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper

class VirtualsStartingSoonViewHolder(
    private val binding: HeadingRecyclerBinding,
    private val imageUtils: ImageUtilsIf,
    viewFactory: ViewComponentFactory,
    private val analyticsEngine: AnalyticsEventListener,
    localConfiguration: TerritoryManager,
    private val betSlip: BetSlip,
    callbacks: VirtualsCallbacks,
    themeDataStoreHelper: ThemeDataStore
) : RecyclerView.ViewHolder(binding.root) {

    var startingSoonItems: List<StartingSoonListItem.StartingSoonItem> = emptyList()

    /**
     * The ErrorLoggingCallback is created on the first read of value, which happens in init, so
     * each holder gets its own instance at construction.
     */
    private val errorHandlerLazy =
        lazy { ErrorLoggingCallback() }
    private val adapter: StartingSoonAdapter

    /**
     * Passed unchanged into StartingSoonAdapter; every id and the payout number arrive as strings.
     */
    interface VirtualsCallbacks {
        fun onMoreInfoClicked(eventId: String, marketId: String)
        fun onBetClicked(
            eventId: String,
            marketId: String,
            outcomeId: String,
            payoutNumber: String,
            selectedOption: String
        )
    }

    init {
        val type = VirtualsLobbyWidgetType.STARTING_SOON
        val widgetNumber = type.number
        val itemRowCount = type.number

        binding.header.makeVisible()

        binding.rv.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManagerWrapper(
                this.context,
                errorHandlerLazy.value
            )
            itemAnimator = NoChangeItemAnimator()
        }

        adapter = StartingSoonAdapter(
            binding.root.context,
            viewFactory,
            callbacks,
            analyticsEngine,
            betSlip,
            themeDataStoreHelper
        )
        // The adapter is attached last, after the layout manager and animator are in place.
        binding.rv.adapter = adapter
    }

}

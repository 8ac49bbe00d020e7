/*
 * Shows knockout rounds as a horizontal row of round columns that snap to the centre while
 * scrolling. The holder owns the sections list and passes that same instance to
 * KnockoutRoundsAdapter, so whatever rounds are in sections are what the adapter counts and binds.
 * A KnockoutScrollListener receives this holder and, on each scroll, reads snapHelper, sections
 * and columnsAdapter from it to re-mark the rounds and refresh every column.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.databinding.RelativeRecyclerBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.CenterSnapHelper
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel

internal class KnockoutBoardViewHolder(
    binding: RelativeRecyclerBinding,
    baseEventAdapter: LeagueAdapter,
    internal val analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    assetsImageUtils: AssetsImageUtils,
    private val betslip: SelectionCallbacks,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Horizontal and not reversed, so adapter position 0 is the leftmost round column.
     */
    private val layoutManager =
        LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    internal val sections = arrayListOf<KnockoutRoundUIModel>()
    internal var columnsAdapter: KnockoutRoundsAdapter<RecyclerItemDiff>?
    internal val snapHelper = CenterSnapHelper()
    private var scrollPosition = 0
    private var selectedMarketName: String = ""

    init {

        columnsAdapter = KnockoutRoundsAdapter(
            sections = sections,
            baseEventAdapter = baseEventAdapter,
            analyticsEngine = analyticsEngine,
            viewFactory = viewFactory,
            betslip = betslip,
            assetsImageUtils = assetsImageUtils
        )

        binding.recyclerView.run {
            adapter = columnsAdapter
            layoutManager = this@KnockoutBoardViewHolder.layoutManager
            // The listener reads columnsAdapter, so it is registered only after the adapter has
            // been created above.
            addOnScrollListener(KnockoutScrollListener(this@KnockoutBoardViewHolder))
        }
        // snap the round columns into place while scrolling
        snapHelper.attachToRecyclerView(binding.recyclerView)
    }
}

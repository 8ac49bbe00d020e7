/*
 * Adapts the shared list of knockout rounds into column holders, each with a title and a nested
 * list of matches. getItemCount and onBindViewHolder read sections directly, so what is shown
 * follows that list rather than any list submitted through ListAdapter. Each bind builds a fresh
 * KnockoutColumnAdapter for the round's matches. Every created holder is recorded in holders, so
 * KnockoutScrollListener can later swap in fresh match lists and refresh each column.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.adapters.sportsstats.knockouts.KnockoutColumnAdapter
import gr.valdelor.sportsbook.databinding.RecyclerSectionBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel

internal class KnockoutRoundsAdapter<T : RecyclerItemDiff>(
    private val sections: ArrayList<KnockoutRoundUIModel>,
    private val baseEventAdapter: LeagueAdapter,
    private val analyticsEngine: AnalyticsEventListener,
    private val viewFactory: ViewComponentFactory,
    private val assetsImageUtils: AssetsImageUtils,
    private val betslip: SelectionCallbacks,
) : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {

    /**
     * Starts at 0 and is passed to each column adapter as sportType.
     */
    internal var selectedPosition = 0
    /**
     * Gains one entry per created holder. The scroll listener walks this list to refresh each
     * column's matches.
     */
    internal val holders = ArrayList<KnockoutRoundViewHolder>()
    private var selectedMarketName: String = ""

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]

        // The cast holds because onCreateViewHolder creates only KnockoutRoundViewHolder.
        with(holder as KnockoutRoundViewHolder) {
            holder.roundModel = section

            binding.titleText.text = section.title
            binding.titleText.run {
                // the title of the current round gets its own color
                val titleStyle = if (roundModel.isCurrent) {
                    KnockoutRoundUIModel.TITLE.CURRENT
                } else {
                    KnockoutRoundUIModel.TITLE.NOT_CURRENT
                }
                // MaterialColors resolves the chosen style's colorId attribute from the title
                // view's theme.
                setTextColor(
                    MaterialColors.getColor(
                        this,
                        titleStyle.colorId
                    )
                )
            }

            // A new column adapter is built on every bind. When one of its holders finishes
            // processing names, the round is told about that holder and the betslip refreshes
            // selection states for that event's markets.
            eventAdapter = KnockoutColumnAdapter(
                events = section.matches,
                analyticsEngine = analyticsEngine,
                viewFactory = viewFactory,
                sportType = selectedPosition,
                baseEventAdapter = baseEventAdapter,
                eventClicked = section::eventClicked,
                holderNamesProcessed = { model, holder ->
                    section.horizontalLayoutHolderCreated(model, holder)
                    betslip.updateSelectionStates(model.markets)
                },
                selectedMarketName = selectedMarketName,
                assetsImageUtils = assetsImageUtils
            )

            // With no item animator, the column redraws without change animations when the scroll
            // listener calls notifyDataSetChanged.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = eventAdapter
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = KnockoutRoundViewHolder(
            RecyclerSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            analyticsEngine = this@KnockoutRoundsAdapter.analyticsEngine,
            viewFactory = this@KnockoutRoundsAdapter.viewFactory,
            assetsImageUtils = this@KnockoutRoundsAdapter.assetsImageUtils,
            betslip = betslip,
        )
        holders.add(holder)

        return holder
    }
}

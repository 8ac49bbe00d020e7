/*
 * Holds one round column's views and the services a column adapter needs. KnockoutRoundsAdapter
 * fills eventAdapter and roundModel on each bind.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionEventSink
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import gr.valdelor.sportsbook.adapters.sportsstats.knockouts.KnockoutColumnAdapter
import gr.valdelor.sportsbook.databinding.RecyclerSectionBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel

internal class KnockoutRoundViewHolder(
    internal val binding: RecyclerSectionBinding,
    internal val analyticsEngine: AnalyticsEventListener,
    internal val viewFactory: ViewComponentFactory,
    internal val assetsImageUtils: AssetsImageUtils,
    val betslip: SelectionEventSink,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind, and the scroll listener skips columns whose adapter is
     * null.
     */
    internal var eventAdapter: KnockoutColumnAdapter? = null
    /**
     * An empty round until the holder is bound. The scroll listener reads its matches when
     * refreshing the column.
     */
    internal var roundModel: KnockoutRoundUIModel = KnockoutRoundUIModel()
}

/*
 * Sets up a row that holds a nested list of bet builder details. The constructor attaches a
 * details adapter driven by a diff callback, turns off item animations and sizes the list height
 * from sportId. It also keeps the selection callbacks and the current selection view model, so
 * click listeners can reach them through this holder.
 */
package gr.valdelor.sportsbook.viewholders.betbuilderherocards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import common.interfaces.SelectionAnalytics
import gr.valdelor.sportsbook.adapters.betbuilderherocards.BetBuilderDetailsAdapter
import gr.valdelor.sportsbook.adapters.betbuilderherocards.BetBuilderDetailsDiffCallback
import gr.valdelor.sportsbook.databinding.ListContentBinding
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class BetBuilderHeroCardsListViewHolder(
    val binding: ListContentBinding,
    sportId: Int,
    val analyticsEngine: AnalyticsEventListener,
    val viewFactory: ViewComponentFactory,
    val imageUtils: ImageUtilsIf,
    onSelectionToggle: (View, SelectionViewModel, SelectionAnalytics) -> Unit,
    onEventClick: (String, Int, String) -> Unit,
    val betBuilderBoosterHelper: BetBuilderBoosterHelper
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Current selection for this row; it is null until assigned, and HeroCardClickListener drops
     * clicks while it is null.
     */
    var viewModel: SelectionViewModel? = null

    val onSelectionToggle: (View, SelectionViewModel, SelectionAnalytics) -> Unit = onSelectionToggle

    val onEventClick: (String, Int, String) -> Unit = onEventClick

    val heroCardsAdapter = BetBuilderDetailsAdapter(
        BetBuilderDetailsDiffCallback()
    )

    init {
        binding.list.adapter = heroCardsAdapter
        binding.list.itemAnimator = null
        // Height grows linearly at 36 dp per unit of sportId; for example, sportId 3 gives 108 dp
        // before conversion to pixels.
        val layoutHeight = AppUtils.dpToPx(36 * sportId)
        val params = binding.list.layoutParams
        params.height = layoutHeight
    }
}

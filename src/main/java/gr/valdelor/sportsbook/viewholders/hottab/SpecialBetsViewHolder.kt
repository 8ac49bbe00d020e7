/*
 * Shows a centre-snapping list of promo cards followed by special bets inside one row of a parent
 * RecyclerView. The constructor builds one SpecialBetsAdapter from the passed dependencies, and
 * init attaches it and a CenterSnapHelper to the row's inner recycler. bind then either hides that
 * recycler for a missing or empty model, or merges the model's two lists and hands them to the
 * adapter's differ.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView

import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.dependencyinjection.ViewComponentFactory
import common.image_processing.ImageUtilsIf

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.recyclerview.RecyclerViewItem

import gr.valdelor.sportsbook.adapters.hottab.SpecialBetsAdapter
import gr.valdelor.sportsbook.databinding.SpecialBetsRowBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.CenterSnapHelper
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetResultUIModel

class SpecialBetsViewHolder(
    dateFormatHelper: RelativeDateFormatter,
    private val betslip: SelectionCallbacks,
    viewFactory: ViewComponentFactory,
    private val binding: SpecialBetsRowBinding,
    private val imageUtils: ImageUtilsIf,
    private val onSelectionToggleCallback: (SelectionButton, SelectionViewModel) -> Unit,
    private val onEventClick: (String) -> Unit,
    private val analyticsEngine: AnalyticsEventListener,
    assetsImageUtils: AssetsImageUtils,
    themeDataStoreHelper: ThemeDataStoreHelper
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and kept across bind calls, so rebinding only swaps the list the
     * adapter shows and never rebuilds the adapter.
     */
    private val adapter: SpecialBetsAdapter<RecyclerViewItem>? = SpecialBetsAdapter(
        binding.root.context,
        dateFormatHelper, betslip, viewFactory,
        imageUtils,
        onSelectionToggleCallback,
        onEventClick,
        analyticsEngine,
        assetsImageUtils,
        themeDataStoreHelper
    )

    init {
        binding.recycler.adapter = adapter
        // Snap items to the center while scrolling
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.recycler)
    }

    fun bind(uiModel: SpecialBetResultUIModel?) {
        // A null model, or one whose isEmpty() is true, hides the recycler and returns before
        // submitList, so the adapter keeps whatever list it held before.
        if (uiModel == null || uiModel.isEmpty()) {
            binding.recycler.makeGone()
            return
        }
        
        // Visibility is set back here because a recycled holder may still be gone from an earlier
        // empty bind.
        binding.recycler.makeVisible()
        // Order matters: promo cards come first, e.g. 2 promo cards and 3 special bets fill
        // positions 0–1 and 2–4; a null specialBetsList adds nothing.
        val items = buildList<RecyclerViewItem> {
            // Add promo cards first
            addAll(uiModel.promoCards)
            // Add special bets
            addAll(uiModel.specialBets.specialBetsList ?: emptyList())
        }
        
        // If adapter or its differ is null the call is skipped; no commit callback is passed.
        adapter?.differ?.submitList(items, null)
    }
}

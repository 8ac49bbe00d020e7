/*
 * Shows a list that mixes spacer rows with special-bet rows, choosing the row kind from each
 * item's runtime class. Callers submit lists through the public differ, which diffs them off the
 * main thread. Item count, view type and binding all read that differ's current list by position.
 * Toggling a selection in a row goes to the shared betslip and then rebinds the whole list.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.SpecialBetsRowBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.hottab.SpacerItem
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetResultUIModel
import gr.valdelor.sportsbook.viewholders.hottab.ComposeViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.HotTabCardComposables
import gr.valdelor.sportsbook.viewholders.hottab.SpecialBetsViewHolder

class HotTabAdapter2<T : RecyclerItemDiff>(
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    val imageUtils: ImageUtilsIf,
    val assetsImageUtils: AssetsImageUtils,
    context: Context?,
    dateFormatHelper: RelativeDateFormatter,
    betslip: SelectionCallbacks,
    themeDataStoreHelper: ThemeDataStoreHelper
) :BaseSelectionAdapter<RecyclerView.ViewHolder>(context,viewFactory,dateFormatHelper,analyticsEngine, betslip, themeDataStoreHelper) {

    /**
     * Holds the displayed list, and submitting to it is the only way items change.
     * ItemDiffCallback decides which rows count as the same or as changed.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback())

    override fun getItemCount(): Int = differ.currentList.size

    // 0: spacer, 2: special bets row
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList.getOrNull(position)
        // A null from an out-of-range position falls into the else branch, so it is reported as a
        // special-bets row rather than a spacer.
        return when (item) {
            is SpacerItem -> 0
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The inflated layout's root must be a ComposeView, or the cast throws.
            0 ->
                ComposeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.generic_compose_view_holder, parent, false) as ComposeView
                )
            // The base adapter's chronos must be set by the time this row type is created, since
            // it is force-unwrapped.
            2 ->
                SpecialBetsViewHolder(
                    chronos!!,
                    betslip,
                    dependencies,
                    SpecialBetsRowBinding.inflate(LayoutInflater.from(parent.context), parent),
                    imageUtils,
                    { specialBet: SpecialBetResultUIModel -> },
                    { selection: SelectionViewModel? ->
                        betslip.toggle(selection)
                        // Every row is bound again after the betslip toggle, not only the tapped
                        // one.
                        notifyDataSetChanged()
                    },
                    commonHelper,
                    assetsImageUtils,
                    formatter
                )

            else -> throw RuntimeException("Unsupported ViewHolder type for Special Bets Adapter")
        }
    }

    /**
     * Binding goes by holder class, not by view type. A special-bets row gets null when the item
     * is missing or is not a SpecialBetResultUIModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList.getOrNull(position)
        if (holder is SpecialBetsViewHolder)
            holder.bind(item as? SpecialBetResultUIModel)
        // Spacer rows ignore the item and always show the same card composable variant.
        if (holder is ComposeViewHolder){
            holder.bindComposable(
                HotTabCardComposables.getCardComposableVariant()
            )}
    }
}

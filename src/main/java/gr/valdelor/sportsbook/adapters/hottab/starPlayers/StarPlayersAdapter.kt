/*
 * Renders the star players section of a hot tab list as Compose rows. Its items are kept in an
 * AsyncListDiffer that sends change notifications to this adapter. Title models become
 * StarPlayersTitleViewHolder rows, and player list models become AnalyticsViewHolder rows. Title
 * rows are bound by pushing the model into the holder's state flow. List rows get fresh Compose
 * content on each bind.
 */
package gr.valdelor.sportsbook.adapters.hottab.starPlayers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.models.hottab.StarPlayersHotComponentTitleUiModel
import gr.valdelor.sportsbook.viewholders.hot.AnalyticsViewHolder
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel
import gr.valdelor.sportsbook.homepage.ui.StarPlayersCardList

class StarPlayersAdapter(
    context: Context?,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    dateFormatHelper: RelativeDateFormatter,
    localConfiguration: TerritoryManager,
    betslip: SelectionCallbacks,
    themeDataStoreHelper: ThemeDataStoreHelper
) :
    BaseSelectionAdapter<RecyclerView.ViewHolder>(
        context,
        viewFactory,
        dateFormatHelper,
        analyticsEngine,
        betslip,
        themeDataStoreHelper
    ) {


    val listDiffer = AsyncListDiffer<RecyclerItemDiff>(this, ItemDiffCallback())
    /**
     * The count always matches currentList, so it changes only after a submitted list has been
     * diffed and applied.
     */
    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun getItemViewType(position: Int): Int {
        // Title models get 0 and player lists get 1. Anything else gets 2, which
        // onCreateViewHolder rejects, so the list may hold only these two kinds.
        return when(listDiffer.currentList.getOrNull(position)){
            is StarPlayersListUiModel -> 1
            is StarPlayersHotComponentTitleUiModel -> 0
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AnalyticsViewHolder -> {
                // The plain cast relies on AnalyticsViewHolder being created only for type 1,
                // which only StarPlayersListUiModel items produce.
                val model = listDiffer.currentList.getOrNull(position) as StarPlayersListUiModel
                holder.binding.contentView.setContent {
                    StarPlayersCardList(model)
                }
            }
            is StarPlayersTitleViewHolder -> {
                val model = listDiffer.currentList.getOrNull(position) as StarPlayersHotComponentTitleUiModel
                // Writing the model into modelState lets the title content recompose instead of
                // calling setContent again. That content was set once, when the holder was
                // created.
                holder.modelState.value = model
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            1 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val view = AnalyticsViewHolder(binding = binding,commonHelper)
                view
            }
            0 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StarPlayersTitleViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}

/*
 * Renders the teams section of a hot tab list as Compose content inside RecyclerView rows. Items
 * live in an AsyncListDiffer, which sends change notifications to this adapter. getItemViewType
 * maps each item's class to a view type. onCreateViewHolder turns that type into a title holder or
 * an item holder around a generic compose binding. onBindViewHolder sets the holder's Compose
 * content from the model at the same position.
 */
package gr.valdelor.sportsbook.adapters.hottab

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
import gr.valdelor.sportsbook.models.hottab.TeamsComponentTitleUiModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitle
import gr.valdelor.sportsbook.viewModels.hottab.TeamsUiModel

//TEAMS
class TeamsHotAdapter<T : RecyclerItemDiff>(
    context: Context?,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    dateFormatHelper: RelativeDateFormatter,
    localConfiguration: TerritoryManager,
    betslip: SelectionCallbacks,
    themeDataStoreHelper: ThemeDataStoreHelper
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(context, viewFactory, dateFormatHelper, analyticsEngine, betslip, themeDataStoreHelper) {


    /**
     * Passing this adapter lets the differ send insert, remove and change notifications itself.
     * currentList is the one source for the count, the view types and binding.
     */
    val listDiffer = AsyncListDiffer<RecyclerItemDiff>(this, ItemDiffCallback())
    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun getItemViewType(position: Int): Int {
        // Example: a list of [TeamsComponentTitleUiModel, TeamsUiModel] yields types 0 and 1. Any
        // other item class gets 2, which onCreateViewHolder rejects, so the list must hold only
        // these two kinds.
        return when(listDiffer.currentList.getOrNull(position)){
            is TeamsComponentTitleUiModel -> 0
            is TeamsUiModel -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The as? casts and getOrNull mean a mismatched or out-of-range position skips setContent.
        // In that case the row keeps its previous content instead of throwing.
        when(holder){
            is TeamsTitleViewHolder -> {
                (listDiffer.currentList.getOrNull(position) as? TeamsComponentTitleUiModel)?.let { model ->
                    holder.binding.contentView.setContent {
                        ComponentTitle(
                            model,
                            onViewMore = model.onViewMoreClicked
                        )
                    }
                }
            }
            is TeamsItemViewHolder -> {
                (listDiffer.currentList.getOrNull(position) as? TeamsUiModel)?.let { model ->
                    holder.binding.contentView.setContent {
                        TeamsList(
                            model.content
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> TeamsTitleViewHolder(GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> TeamsItemViewHolder(GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}

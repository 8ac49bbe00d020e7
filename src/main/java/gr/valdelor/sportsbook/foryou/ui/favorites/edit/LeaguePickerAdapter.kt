/*
 * Feeds a league-picker RecyclerView that mixes View-based holders with holders that host Compose
 * content. `getItemViewType` maps each item's runtime class to a number from 1 to 6.
 * `onCreateViewHolder` inflates the matching binding and holder for that number, and
 * `onBindViewHolder` picks a branch by holder class and casts the item back. These three mappings
 * have to stay in step, or the casts fail. The constructor callbacks are only passed to holders
 * when they are created. List updates are diffed through `ItemDiffCallback` over
 * `RecyclerItemDiff` items.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import common.image_processing.ImageUtilsIf
import arch.navigation_actions.utils.common.NavigationActionRouter
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderMatchParentHeightBinding
import gr.valdelor.sportsbook.databinding.LeagueRegionBinding
import gr.valdelor.sportsbook.databinding.LeagueRegionGroupBinding
import gr.valdelor.sportsbook.databinding.LeagueRowBinding
import gr.valdelor.sportsbook.databinding.RowLeaguePickerSportsPickerBinding
import gr.valdelor.sportsbook.foryou.model.empty.ui.ForYouEmptyUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.LeaguePickerSportsPickerUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.ui.empty.holder.EmptyStateHolder
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.holder.FavoritesEditHolder
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionGroupUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeagueViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeaguePickerTabSelectedListener
import gr.valdelor.sportsbook.leaguepicker.ui.holder.NavigationViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.RegionGroupViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.RegionViewHolder

class LeaguePickerAdapter(
    private val imageUtilsIf: ImageUtilsIf,
    private val navigationHelper: NavigationActionRouter,
    private val onRegionGroupExpandCollapseCallback: (LeaguePickerRegionGroupUiModel) -> Unit,
    private val onRegionExpandCollapseCallback: (LeaguePickerRegionUiModel) -> Unit,
    private val onRegionSelectCallback: (LeaguePickerRegionUiModel) -> Unit,
    private val onLeagueSelectCallback: (LeaguePickerLeagueUiModel) -> Unit
) : ListAdapter<RecyclerItemDiff, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * For example, a `LeaguePickerLeagueUiModel` gives 3, which creates a `LeagueViewHolder`. Any
     * item class not listed here falls to the base implementation, which returns 0.
     * `onCreateViewHolder` rejects 0 with an `IllegalArgumentException`.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LeaguePickerRegionGroupUiModel -> 1
            is LeaguePickerRegionUiModel -> 2
            is LeaguePickerLeagueUiModel -> 3
            is LeaguePickerSportsPickerUiModel -> 4
            is ForYouFavoriteLeaguesUiModel -> 5
            is ForYouEmptyUiModel -> 6
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each branch casts `getItem(position)` to the type its holder was created for. An item whose
     * class does not match its view type throws `ClassCastException` here. A holder of any other
     * class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RegionGroupViewHolder -> holder.bind(getItem(position) as LeaguePickerRegionGroupUiModel)
            is RegionViewHolder -> holder.bind(getItem(position) as LeaguePickerRegionUiModel)
            is LeagueViewHolder -> holder.bind(getItem(position) as LeaguePickerLeagueUiModel)
            is NavigationViewHolder -> {
                // The tabs are rebuilt on every bind. The current tab index is read back from the
                // same view first, so the selection survives rebinds. The tab listener wraps the
                // current picker item.
                holder.binding.secondTabs.populateTabs(
                    holder.navigationHelper,
                    (getItem(position) as LeaguePickerSportsPickerUiModel).sports,
                    LeaguePickerTabSelectedListener(getItem(position) as LeaguePickerSportsPickerUiModel),
                    holder.binding.secondTabs.getCurrentTabSportIndex(),
                    shouldCheckAsFavoritesDisplay = false,
                    fromBottomSheet = true
                )
            }
            is FavoritesEditHolder -> {
                // `setContent` replaces the hosted composition on each bind, so a recycled holder
                // shows the newly bound model.
                holder.binding.contentView.setContent {
                    FavoriteLeaguesContent(getItem(position) as ForYouFavoriteLeaguesUiModel)
                }
            }
            is EmptyStateHolder -> {
                // Same pattern as the favorites holder, but it uses its own layout binding for the
                // empty state.
                holder.binding.composeView.setContent {
                    EmptyStateContent(getItem(position) as ForYouEmptyUiModel)
                }
            }
        }
    }

    /**
     * The cases must cover every number that `getItemViewType` can return. Anything else,
     * including the base value 0, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = LeagueRegionGroupBinding.inflate(LayoutInflater.from(parent.context), parent)
                // The group holder only gets the expand/collapse callback, so its only interaction
                // reports the group model back to the owner.
                RegionGroupViewHolder(binding, onRegionGroupExpandCollapseCallback)
            }
            2 -> {
                val binding = LeagueRegionBinding.inflate(LayoutInflater.from(parent.context), parent)
                // A region row gets expand/collapse and select callbacks. The click and completion
                // hooks are left null.
                RegionViewHolder(
                    binding,
                    imageUtilsIf,
                    onRegionExpandCollapseCallback,
                    onRegionClick = null,
                    onSelectRegionCallback = onRegionSelectCallback,
                    onCompleteCallback = null
                )
            }
            3 -> {
                val binding = LeagueRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                // A league row only reports selection. Item click and long click are turned off
                // with null.
                LeagueViewHolder(binding, onItemClick = null, onSelectLeagueCallback = onLeagueSelectCallback, onLongClickCallback = null)
            }
            4 -> {
                val binding = RowLeaguePickerSportsPickerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The holder keeps `navigationHelper` because `onBindViewHolder` reads it back
                // from the holder when it populates the tabs.
                NavigationViewHolder(binding, navigationHelper)
            }
            5 -> {
                val binding = GenericComposeViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The holder's compose view stays empty until `onBindViewHolder` sets its content.
                FavoritesEditHolder(binding)
            }
            6 -> {
                val binding = GenericComposeViewHolderMatchParentHeightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Uses a different layout binding from the favorites holder. The content is set at
                // bind time in the same way.
                EmptyStateHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }
}

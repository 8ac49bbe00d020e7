/*
 * Renders the league picker as one mixed list in which each row type has its own view holder and
 * layout. For every item, getItemViewType maps the item's model class to a layout id,
 * onCreateViewHolder turns that id into a holder wired with the matching constructor callbacks,
 * and onBindViewHolder casts the item at that position back to its model and pushes the model's
 * state into the holder. Lists are supplied through ListAdapter.submitList and diffed by
 * ItemDiffCallback. The popular and favorite rows pass their league lists on to inner adapters
 * owned by their holders. The three mappings (model class to layout, layout to holder, holder to
 * model) must stay in step, or a bind cast fails.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R
import com.selrinix.android_utils.primitives.parseColoredText
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.CheckableRowBinding
import gr.valdelor.sportsbook.databinding.DualRecyclerBinding
import gr.valdelor.sportsbook.databinding.DualRecyclerBinding2
import gr.valdelor.sportsbook.databinding.LeagueRegionBinding
import gr.valdelor.sportsbook.databinding.LeagueRegionGroupBinding
import gr.valdelor.sportsbook.databinding.LeagueRowBinding
import gr.valdelor.sportsbook.databinding.SwitchCardBinding
import gr.valdelor.sportsbook.leaguepicker.FavoriteLeagueNavigateCallback
import gr.valdelor.sportsbook.leaguepicker.FavoriteLeagueSelectCallback
import gr.valdelor.sportsbook.leaguepicker.LeagueLongPressAction
import gr.valdelor.sportsbook.leaguepicker.LeagueNavigateCallback
import gr.valdelor.sportsbook.leaguepicker.LeagueSelectCallback
import gr.valdelor.sportsbook.leaguepicker.MultipleLeaguesToggleCallback
import gr.valdelor.sportsbook.leaguepicker.PopularLeagueNavigateCallback
import gr.valdelor.sportsbook.leaguepicker.PopularLeagueSelectCallback
import gr.valdelor.sportsbook.leaguepicker.RegionExpandCollapseCallback
import gr.valdelor.sportsbook.leaguepicker.RegionGroupExpandCollapseCallback
import gr.valdelor.sportsbook.leaguepicker.RegionNavigateCallback
import gr.valdelor.sportsbook.leaguepicker.RegionSelectCallback
import gr.valdelor.sportsbook.leaguepicker.TutorialCloseAction
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerTutorialState
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerFavoriteLeaguesRowUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerMultipleLeaguesToggleUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerPopularLeaguesRowUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionGroupUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerTitleUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.CheckableItemViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.CheckedChangeListener
import gr.valdelor.sportsbook.leaguepicker.ui.holder.FavoriteLeaguesViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeaguePickerTutorial
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeagueViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.PopularLeaguesViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.RegionGroupViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.RegionViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.SimpleViewHolder
import gr.valdelor.sportsbook.leaguepicker.ui.holder.TutorialViewHolder

/**
 * The nullable callbacks are passed to the holders unchanged, so each holder decides what a
 * missing callback means. onPopularToggle is shared by the popular, region, league and favorite
 * holders.
 */
class LeaguePickerAdapter(
    val imageUtilsIf: ImageUtilsIf,
    val onMultipleLeaguesToggle: MultipleLeaguesToggleCallback?,
    val onRegionGroupExpandCollapseCallback: RegionGroupExpandCollapseCallback,
    val regionActionCallback: RegionNavigateCallback?,
    val onRegionExpandCollapseCallback: RegionExpandCollapseCallback,
    val popularLeagueActionCallback: PopularLeagueNavigateCallback?,
    val onPopularLeagueSelectCallback: PopularLeagueSelectCallback,
    val onRegionSelectCallback: RegionSelectCallback,
    val leagueActionCallback: LeagueNavigateCallback?,
    val onLeagueSelectCallback: LeagueSelectCallback,
    val favoriteLeagueActionCallback: FavoriteLeagueNavigateCallback?,
    val onFavoriteLeagueSelectCallback: FavoriteLeagueSelectCallback,
    val onPopularToggle: LeagueLongPressAction?,
    val onTutorialCloseCallback: TutorialCloseAction
) : ListAdapter<RecyclerItemDiff, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    // The layout resource of each row doubles as its view type.
    override fun getItemViewType(position: Int): Int {
        // Layout ids stand in for view types because each id is unique and already names the row's
        // layout. An item of any other class falls back to the base view type, which no branch of
        // onCreateViewHolder handles, so that row ends in the exception there.
        return when (val item = getItem(position)) {
            is LeaguePickerMultipleLeaguesToggleUiModel -> R.layout.multiple_leagues_view_v2
            is LeaguePickerTitleUiModel -> R.layout.row_league_picker_popular_title
            is LeaguePickerPopularLeaguesRowUiModel -> R.layout.row_league_picker_popular_v2
            is LeaguePickerRegionGroupUiModel -> R.layout.row_league_picker_region_group_v2
            is LeaguePickerRegionUiModel -> R.layout.row_league_picker_region_v2
            is LeaguePickerLeagueUiModel -> R.layout.row_league_picker_league_v2
            is LeaguePickerTutorialState -> R.layout.row_league_picker_tutorial
            is LeaguePickerFavoriteLeaguesRowUiModel -> R.layout.row_league_picker_favorite_leagues
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each binding is inflated with attachToParent false, because RecyclerView attaches the
     * holder's view itself. Each holder class is created in exactly one branch, and
     * onBindViewHolder relies on that pairing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.multiple_leagues_view_v2 -> {
                val binding = SwitchCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CheckableItemViewHolder(binding, onMultipleLeaguesToggle)
            }
            // The title row reuses the checkable-row binding but wraps it in SimpleViewHolder. Its
            // behaviour is set entirely in onBindViewHolder from the title model.
            R.layout.row_league_picker_popular_title -> {
                val binding =
                    CheckableRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SimpleViewHolder(binding)
            }
            R.layout.row_league_picker_popular_v2 -> {
                val binding =
                    DualRecyclerBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                PopularLeaguesViewHolder(
                    binding,
                    imageUtilsIf,
                    popularLeagueActionCallback,
                    onPopularLeagueSelectCallback,
                    onPopularToggle
                )
            }
            R.layout.row_league_picker_region_group_v2 -> {
                val binding =
                    LeagueRegionGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RegionGroupViewHolder(binding, onRegionGroupExpandCollapseCallback)
            }
            R.layout.row_league_picker_region_v2 -> {
                val binding = LeagueRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RegionViewHolder(
                    binding,
                    imageUtilsIf,
                    onRegionExpandCollapseCallback,
                    regionActionCallback,
                    onRegionSelectCallback,
                    onPopularToggle
                )
            }
            R.layout.row_league_picker_league_v2 -> {
                val binding = LeagueRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LeagueViewHolder(binding, leagueActionCallback, onLeagueSelectCallback, onPopularToggle)
            }
            // The tutorial row has no inflated layout. Its layout id only serves as a type key,
            // and its content is set through Compose on each bind.
            R.layout.row_league_picker_tutorial -> {
                val composeView = ComposeView(parent.context)
                TutorialViewHolder(composeView, onTutorialCloseCallback)
            }
            R.layout.row_league_picker_favorite_leagues -> {
                val binding =
                    DualRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FavoriteLeaguesViewHolder(
                    binding,
                    imageUtilsIf,
                    favoriteLeagueActionCallback,
                    onFavoriteLeagueSelectCallback,
                    onPopularToggle
                )
            }
            else -> {
                // This is reached for any view type that getItemViewType did not produce from one
                // of the known model classes.
                throw IllegalArgumentException("Invalid viewType: $viewType")
            }
        }
    }

    /**
     * The branch is chosen by holder class rather than view type. Each cast below assumes the item
     * at this position is the model whose layout id created the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckableItemViewHolder -> {
                val item = getItem(position) as LeaguePickerMultipleLeaguesToggleUiModel
                // The old listener is detached before isChecked is set. Otherwise, on a recycled
                // holder, setting the checked state would trigger the listener left over from the
                // previously bound item.
                holder.binding.toggle.setOnCheckedChangeListener(null)
                holder.binding.toggle.isChecked = item.isChecked
                holder.binding.toggle.isEnabled = item.isEnabled
                // The new listener is attached only after the state is in place, so only user
                // toggles reach it, together with this holder and this item.
                holder.binding.toggle.setOnCheckedChangeListener(
                    CheckedChangeListener(
                        holder,
                        item
                    )
                )
            }
            is SimpleViewHolder -> {
                val item = getItem(position) as LeaguePickerTitleUiModel
                with(holder.binding) {
                    // The label comes from a string resource and passes through parseColoredText
                    // before display, so markup in the resource controls its colouring.
                    tvPopular.text = tvPopular.context.getString(item.labelRes).parseColoredText()
                    cbPopularTitle.visibility = if (item.isCheckboxEnabled) View.VISIBLE else View.GONE
                    cbPopularTitle.isChecked = item.isChecked
                    ivPopularToggle.visibility = if (item.isExpandable) View.VISIBLE else View.GONE
                    // The checkbox takes priority over expanding. When both isCheckboxEnabled and
                    // isExpandable are true, the toggle icon is shown, but a row click only
                    // reports a checked change and onToggleListener is never wired.
                    if (item.isCheckboxEnabled) {
                        // The reported value is the inverse of the model's state rather than the
                        // checkbox's current state. For example, with item.isChecked false, a
                        // click calls onCheckedChange(true). Nothing happens if
                        // checkedChangeListener is null.
                        root.setOnSafeClickListener { item.checkedChangeListener?.onCheckedChange(!item.isChecked) }
                    } else if (item.isExpandable) {
                        // An expandable row without a checkbox calls onToggleListener on click.
                        // Nothing happens if it is null.
                        root.setOnSafeClickListener { item.onToggleListener?.invoke() }
                    } else {
                        // The listener is cleared so that a recycled view does not keep the click
                        // action of an earlier checkable or expandable title.
                        root.setOnClickListener(null)
                    }
                }
            }
            is PopularLeaguesViewHolder -> {
                val item = getItem(position) as LeaguePickerPopularLeaguesRowUiModel
                // The nested adapter receives the row's league list on every bind and works out
                // the changes against the list it last received.
                holder.popularLeaguesAdapter.submitList(item.leagues)
            }
            is RegionGroupViewHolder -> holder.bind(getItem(position) as LeaguePickerRegionGroupUiModel)
            is RegionViewHolder -> holder.bind(getItem(position) as LeaguePickerRegionUiModel)
            is LeagueViewHolder -> holder.bind(getItem(position) as LeaguePickerLeagueUiModel)
            is TutorialViewHolder -> {
                val item = getItem(position) as LeaguePickerTutorialState
                // setContent replaces the composition content with the state bound to this
                // position. The close action is the callback the holder received at creation.
                holder.composeView.setContent {
                    LeaguePickerTutorial(state = item, onClose = holder.onTutorialClose)
                }
            }
            is FavoriteLeaguesViewHolder -> {
                // As with popular leagues, the favorite leagues are handed to the holder's inner
                // adapter, which diffs them against the list it had before.
                val item = getItem(position) as LeaguePickerFavoriteLeaguesRowUiModel
                holder.favoriteLeaguesAdapter.submitList(item.leagues)
            }
        }
    }
}

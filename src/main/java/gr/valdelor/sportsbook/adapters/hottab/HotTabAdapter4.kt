/*
 * Shows a mixed sports-betting list in a RecyclerView, where each row model is mapped to an
 * integer view type, then to a view holder, then bound by setting Compose content or calling a
 * holder method. Rows are held by an AsyncListDiffer, so `submitList` is the only way in and every
 * lookup reads `differ.currentList`. For example, a `DateUiModel` at position 3 yields view type
 * 3, which creates a `LayoutBindingViewHolder`, whose bind branch renders `DateHeaderFactory` for
 * it. Click and dispatch callbacks come in through the constructor and are passed only to the
 * holders for view types 1 and 14.
 */
package gr.valdelor.sportsbook.adapters.hottab

import gr.valdelor.sportsbook.models.LineupsEventInfo
import ag.obraria.virtualstadium.datasdk.services.l2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBannerViewHolder
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.multiplefactorauth.twofactorauth.DispatchLambda
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.hottab.GameTimeComponentTitleUiModel
import gr.valdelor.sportsbook.ui.DateUiModel
import gr.valdelor.sportsbook.ui.themedevent.SixPackHeaderUiModel
import gr.valdelor.sportsbook.ui.themedevent.SixPackPlaceholderItem
import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEventUiModel
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardUiModel
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders
import gr.valdelor.sportsbook.viewholders.ActionComposeViewHolder
import gr.valdelor.sportsbook.viewholders.ComposeViewHolder
import gr.valdelor.sportsbook.viewholders.ErrorViewHolder
import gr.valdelor.sportsbook.viewholders.HeaderComposeViewHolder
import gr.valdelor.sportsbook.viewholders.HeaderViewHolder
import gr.valdelor.sportsbook.viewholders.LayoutBindingViewHolder
import gr.valdelor.sportsbook.viewholders.MarketViewHolder
import gr.valdelor.sportsbook.viewholders.PaletteViewHolder
import gr.valdelor.sportsbook.viewholders.TabFiltersViewHolder
import gr.valdelor.sportsbook.viewholders.TutorialViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.HotTabFilterViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.HotTabHeaderComposables
import gr.valdelor.sportsbook.viewholders.hottab.HotTabIconComposables
import gr.valdelor.sportsbook.viewholders.hottab.HotTabListViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.HotTabStatsViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.HotTabBindingViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.MatchExtrasViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.SimpleBindingViewHolder

/**
 * The three constructor callbacks are not used by the adapter itself; they are handed to
 * `MatchExtrasViewHolder` (all three) and `HotTabStatsViewHolder` (`onStatsClickListener` only)
 * when those holders are created.
 */
class HotTabAdapter4(
    private val onStatsClickListener: l2,
    private val onLineupsClick: (LineupsEventInfo) -> Unit,
    private val onChatClick: DispatchLambda,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Compares old and new lists with `ItemDiffCallback` on a background thread and sends the
     * resulting insert, remove, move and change events to this adapter; `currentList` changes only
     * once that diff is applied.
     */
    private val differ: AsyncListDiffer<@JvmSuppressWildcards RecyclerItemDiff> =
        AsyncListDiffer(this, ItemDiffCallback())

    /**
     * Counts the list the differ has applied, not a list still being diffed, so the count always
     * matches the positions the other methods read.
     */
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Hands the list to the differ, which diffs and applies it asynchronously; a list submitted
     * while an earlier one is still being diffed replaces it.
     */
    fun submitList(items: List<RecyclerItemDiff>) {
        differ.submitList(items)
    }

    override fun getItemViewType(position: Int): Int {
        // Branches are checked from top to bottom, so an item that is an instance of more than one
        // listed type gets the number of the first match. Type 2 is left to the `else` branch, and
        // `getOrNull` turns an out-of-range position into null, which matches nothing and also
        // yields 2.
        return when {
            // Each number returned here must match the same number in `onCreateViewHolder`, and
            // the holder built there must match a branch in `onBindViewHolder`, or the row is
            // created but not bound.
            differ.currentList.getOrNull(position) is GameTimeComponentTitleUiModel -> 0

            differ.currentList.getOrNull(position) is ThemedEventCardUiModel -> {
                1
            }

            differ.currentList.getOrNull(position) is DateUiModel -> 3

            differ.currentList.getOrNull(position) is SubTabFilterModel -> 4

            differ.currentList.getOrNull(position) is BetBuilderPlusEventHeader -> 5

            // `Loading` and `ErrorState` are nested types of
            // `BetBuilderPlusEvent.BetBuilderPlusContent` and get separate view types, 6 and 7.
            differ.currentList.getOrNull(position) is BetBuilderPlusEvent.BetBuilderPlusContent.Loading -> 6

            differ.currentList.getOrNull(position) is BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState -> 7

            differ.currentList.getOrNull(position) is BetBuilderPlusMarketTabFilters -> 8

            differ.currentList.getOrNull(position) is MarketItem2 -> 9

            differ.currentList.getOrNull(position) is TableMarketColumnHeaders -> 10

            differ.currentList.getOrNull(position) is Tutorial -> 11

            differ.currentList.getOrNull(position) is ShowAllMarketsAction -> 12

            differ.currentList.getOrNull(position) is PlayerMarketsLineupsBanner -> 13

            differ.currentList.getOrNull(position) is SixPackThemedEventUiModel -> 14

            differ.currentList.getOrNull(position) is SixPackHeaderUiModel -> 15

            differ.currentList.getOrNull(position) is SixPackPlaceholderItem -> 16

            // Anything unmatched is shown with the filter placeholder view
            else -> 2
        }
    }

    /**
     * Binding picks its branch from the holder's class, not the view type, so it relies on
     * `onCreateViewHolder` having built the matching holder for this position.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The first matching branch wins, so if one holder class is a subclass of another, the
        // earlier branch handles it. A holder that matches no branch is left with whatever content
        // it already had.
        when (holder) {
            is SimpleBindingViewHolder -> {
                // These first five branches read with `getOrNull` and a type check, so a missing
                // position or an item of the wrong type skips binding and leaves the previous
                // content in the recycled view.
                val item = differ.currentList.getOrNull(position)
                if (item is GameTimeComponentTitleUiModel) {
                    holder.binding.composeView.setContent {
                        HotTabHeaderComposables.HotTabHeader(
                            titleComponent = item,
                        )
                    }
                }
            }

            is MatchExtrasViewHolder -> {
                val uiModel = differ.currentList.getOrNull(position)
                if (uiModel is ThemedEventCardUiModel) {
                    holder.binding.composeView.setContent {
                        ProvideHotTabMarketCardTranslations {
                            // The `it` parameter receives the row model; the holder's
                            // `openInMarket` is passed as a bound method reference, so clicks act
                            // on this holder.
                            HotTabMarketCard(it = uiModel, onDownloadClick = holder::openInMarket)
                        }
                    }
                }
            }

            is HotTabStatsViewHolder -> {
                val item = differ.currentList.getOrNull(position)
                if (item is SixPackThemedEventUiModel) {
                    // Calling `setContent` again on a recycled holder replaces the composition
                    // shown for the previous item with this item's card.
                    holder.binding.composeView.setContent {
                        ProvideHotTabMarketCardTranslations {
                            SixPackThemedEventCard(
                                sixPackThemedEventUiModel = item,
                                onDownloadClick = holder::openInMarket,
                            )
                        }
                    }
                }
            }

            is HotTabBindingViewHolder -> {
                val item = differ.currentList.getOrNull(position)
                if (item is SixPackHeaderUiModel) {
                    holder.binding.composeView.setContent {
                        ProvideHotTabMarketCardTranslations {
                            HotSixPackHeader(
                                item = item,
                            )
                        }
                    }
                }
            }

            is LayoutBindingViewHolder -> {
                val uiModel = differ.currentList.getOrNull(position)
                if (uiModel is DateUiModel) {
                    holder.binding.composeView.setContent {
                        DateHeaderFactory(
                            uiModel = uiModel,
                        )
                    }
                }
            }

            is ComposeViewHolder -> {
                // From here on, each branch indexes directly and casts with `as`. A position
                // outside the list throws IndexOutOfBoundsException, and an item of another type
                // throws ClassCastException, instead of being skipped.
                val uiModel = differ.currentList[position] as SubTabFilterModel
                holder.composeView.setContent {
                    HotTabCategoryFilter(uiModel = uiModel)
                }
            }

            is HeaderViewHolder -> holder.showHeader(differ.currentList[position] as BetBuilderPlusEventHeader)

            is ErrorViewHolder -> holder.showError(differ.currentList[position] as BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState)

            is TabFiltersViewHolder -> holder.showTabFilters(differ.currentList[position] as BetBuilderPlusMarketTabFilters)

            is MarketViewHolder -> {
                // `MarketViewHolder`, `HeaderComposeViewHolder`, `TutorialViewHolder`,
                // `ActionComposeViewHolder` and `PlayerMarketsLineupsBannerViewHolder` each get a
                // single-method bind with the cast model.
                holder.showMarket(differ.currentList[position] as MarketItem2)
            }

            is HeaderComposeViewHolder -> {
                holder.bindHeader(differ.currentList[position] as TableMarketColumnHeaders)
            }

            is TutorialViewHolder -> {
                holder.bindTutorial(differ.currentList[position] as Tutorial)
            }

            is ActionComposeViewHolder -> {
                holder.bindAction(differ.currentList[position] as ShowAllMarketsAction)
            }

            is PlayerMarketsLineupsBannerViewHolder -> {
                holder.setBanner(differ.currentList[position] as PlayerMarketsLineupsBanner)
            }
        }
    }

    /**
     * Builds one holder per view type number from `getItemViewType`. Holders for types 0, 1, 2, 3,
     * 14, 15 and 16 wrap an inflated `GenericComposeViewHolderBinding`, while the rest wrap a
     * fresh `ComposeView` created from the parent's context.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // The inflater comes from the parent's context, so the inflated view uses the same
                // theme as the RecyclerView.
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
                SimpleBindingViewHolder(binding)
            }

            1 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
                // This is where three of the constructor callbacks reach a holder; the adapter
                // does not call them itself.
                MatchExtrasViewHolder(binding, onStatsClickListener, onLineupsClick, onChatClick)
            }

            // The holder wraps the binding's root view, and its Compose content is set once here
            // at creation, not per position, so every row of type 2 shows the same header variant
            // whatever item it holds.
            2 -> {
                GenericComposeViewHolderBinding
                    .inflate(LayoutInflater.from(parent.context), parent)
                    .run {
                        HotTabFilterViewHolder(
                            root,
                        ).also {
                            // The stored composable is called directly with the current composer
                            // and a changed-flags value of 0 instead of through a normal
                            // composable call.
                            composeView.setContent { HotTabHeaderComposables.headerComposableVariant.invoke(currentComposer, 0) }
                        }
                    }
            }

            3 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
                LayoutBindingViewHolder(binding)
            }

            4 -> {
                // This Compose view is not attached to `parent` here; the RecyclerView adds it to
                // the layout itself.
                ComposeViewHolder(ComposeView(parent.context))
            }

            5 -> {
                // The third argument to this holder is passed positionally as null.
                HeaderViewHolder(
                    composeView = ComposeView(parent.context),
                    palette = ColorPalette.DesignPalette(0),
                    null,
                )
            }

            6 -> {
                // View type 6, used for `BetBuilderPlusEvent.BetBuilderPlusContent.Loading` items,
                // creates a `PaletteViewHolder`.
                PaletteViewHolder(
                    composeView = ComposeView(parent.context),
                    palette = ColorPalette.DesignPalette(0),
                )
            }

            7 -> {
                ErrorViewHolder(
                    composeView = ComposeView(parent.context),
                    palette = ColorPalette.DesignPalette(0),
                )
            }

            8 -> {
                TabFiltersViewHolder(
                    composeView = ComposeView(parent.context),
                    palette = ColorPalette.DesignPalette(0),
                )
            }

            9 -> {
                MarketViewHolder(
                    composeView = ComposeView(parent.context),
                    palette = ColorPalette.DesignPalette(0),
                    null,
                )
            }

            10 -> {
                HeaderComposeViewHolder(
                    composeView = ComposeView(parent.context),
                    palette = ColorPalette.DesignPalette(0),
                )
            }

            11 -> {
                TutorialViewHolder(
                    composeView = ComposeView(parent.context),
                )
            }

            12 -> {
                ActionComposeViewHolder(
                    composeView = ComposeView(parent.context),
                    palette = ColorPalette.DesignPalette(0),
                )
            }

            13 -> {
                // The banner holder gets only a Compose view; its content is set later in
                // `setBanner`.
                PlayerMarketsLineupsBannerViewHolder(ComposeView(parent.context))
            }

            14 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
                // Only the stats click callback is passed here, unlike view type 1, which also
                // gets the lineups and chat callbacks.
                HotTabStatsViewHolder(binding, onStatsClickListener)
            }

            15 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
                HotTabBindingViewHolder(binding)
            }

            16 -> {
                GenericComposeViewHolderBinding
                    .inflate(LayoutInflater.from(parent.context), parent)
                    .run {
                        // Like view type 2, this holder's content is set once at creation, so
                        // every placeholder row shows the same icon variant and binding never
                        // changes it.
                        HotTabListViewHolder(
                            root,
                        ).also {
                            composeView.setContent { HotTabIconComposables.iconComposableVariant.invoke(currentComposer, 0) }
                        }
                    }
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}

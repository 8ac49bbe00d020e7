/*
 * Adapts a list of casino sections into a vertical RecyclerView of typed rows: loading skeletons,
 * generic category carousels, a "because you played" row, a "continue playing" row and a Compose
 * row of top wins. refreshItems flattens the sections into ListItem entries, and each entry's item
 * type picks the view holder that onCreateViewHolder builds. onBindViewHolder then fills that
 * holder from the entry at its position. Game clicks, launches and info taps from the holders are
 * forwarded to the GameClickHandler or to its fragment's view model. Horizontal scroll offsets
 * reported by holders are stored by category id and written into the entries on the next refresh.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.recyclerview.widget.RecyclerView
import casino.fragments.GameClickHandler
import casino.helpers.GameTileRules
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewModels.CasinoSection
import casino.viewholders.BecauseYouPlayedViewHolder
import casino.viewholders.CasinoCategoryViewHolder2
import casino.viewholders.CategoryClickListener
import casino.viewholders.CategoryGridViewHolder
import casino.viewholders.CategoryHeaderClickListener
import casino.viewholders.ContinuePlayingViewHolder
import casino.viewholders.ScrollToPositionTask
import casino.viewholders.TopWinsViewHolder
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.testtags.categoryTag
import com.selrinix.casino.ui.uimodels.TopWinUiModel
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CasinoCategoryBecauseYouPlayedBinding
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategoryBinding
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategorySkeletonBinding
import gr.valdelor.sportsbook.databinding.LinearComposeBinding

/**
 * The three constructor dependencies are handed to every category holder this adapter creates,
 * except the top wins holder, which receives none of them.
 */
class CasinoGamesForYouAdapter(
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    private val adapterListener: GameClickHandler,
) : DiffRecyclerAdapter<CasinoGamesForYouAdapter.ListItem>() {

    /**
     * Source sections in display order; refreshItems reads them only when showSkeleton is false.
     */
    val items: ArrayList<CasinoSection> = arrayListOf()
    /**
     * Starts true, so every list built before this flag is cleared holds only loading rows.
     */
    var showSkeleton = true
    /**
     * Last horizontal scroll offset per category id, filled by holder callbacks and read by
     * getScrollPosition; entries stay here across refreshes, so an offset outlives its rebuilt
     * row.
     */
    val scrollPositions = LinkedHashMap<Int, Int>()
    /**
     * One grid state kept for the adapter's lifetime and passed into every top wins bind, so the
     * grid's scroll offset survives rebinding and recycling of that row.
     */
    val gridState: LazyGridState = LazyGridState()

    /**
     * Calls the base adapter's submitList with null once at construction, while showSkeleton is
     * still true.
     */
    init {
        submitList(null)
    }

    /**
     * The view type is the itemType of a ListItem, one of the companion constants; any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // Skeleton rows get a grid holder over the skeleton layout, with no click listener.
            ListItem.LOADING -> CategoryGridViewHolder(
                binding = rowCasinoGameCategorySkeletonBinding(parent),
                imageUtils = imageUtils,
                gameTileRules = gameTileRules
            )
            ListItem.CATEGORY -> CasinoCategoryViewHolder2(
                binding = rowCasinoGameCategoryBinding(parent),
                imageUtils = imageUtils,
                gameTileRules = gameTileRules,
                listener = object : CategoryClickListener {
                    // A tap on a tile opens game details, tagged with the category it came from so
                    // the handler knows the click origin.
                    override fun onGameClick(category: CasinoCategory, game: CasinoGameViewModel) {
                        adapterListener.showGameDetails(
                            game,
                            CasinoGamesForYouViewModel.ClickOrigin.CategoryClickOrigin(category)
                        )
                    }

                    // The info tap skips the handler's own methods and sends an intent straight to
                    // the fragment's view model.
                    override fun onInfoClick() {
                        adapterListener.fragment.viewModel.onEvent(CasinoGamesForYouViewModel.Intent2.BecauseYouPlayedInfoClickedIntent)
                    }

                    // The offset is keyed by category id, so the next refreshItems gives the
                    // rebuilt item for that category this offset through getScrollPosition.
                    override fun onScrollPositionChanged(categoryId: Int, position: Int) {
                        scrollPositions[categoryId] = position
                        // Also writes the offset into the index of the first CategoryChips entry
                        // in the current list whose category id matches; when none matches,
                        // nothing else happens.
                        differ.currentList.filterIsInstance<CasinoCategoriesAdapter.CategoryChips>()
                            .firstOrNull { it.category.id == categoryId }?.index = position
                    }

                    // A launch passes matchingHashtag through unchanged, together with the same
                    // category click origin that onGameClick builds.
                    override fun onGameLaunch(
                        game: CasinoGameViewModel,
                        category: CasinoCategory,
                        matchingHashtag: Boolean
                    ) {
                        adapterListener.launchGame(
                            game,
                            CasinoGamesForYouViewModel.ClickOrigin.CategoryClickOrigin(category),
                            matchingHashtag
                        )
                    }
                },
            )
            // Inflates its own layout inline and wires callbacks identical to the generic category
            // holder: details, info intent, scroll offset tracking and launch.
            ListItem.CATEGORY_BECAUSE_YOU_PLAYED -> BecauseYouPlayedViewHolder(
                binding = CasinoCategoryBecauseYouPlayedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                imageUtils = imageUtils,
                gameTileRules = gameTileRules,
                listener = object : BecauseYouPlayedViewHolder.BecauseYouPlayedListener {
                    override fun onGameClick(category: CasinoCategory, game: CasinoGameViewModel) {
                        adapterListener.showGameDetails(
                            game,
                            CasinoGamesForYouViewModel.ClickOrigin.CategoryClickOrigin(category)
                        )
                    }

                    override fun onInfoClick() {
                        adapterListener.fragment.viewModel.onEvent(CasinoGamesForYouViewModel.Intent2.BecauseYouPlayedInfoClickedIntent)
                    }

                    override fun onScrollPositionChanged(categoryId: Int, position: Int) {
                        scrollPositions[categoryId] = position
                        differ.currentList.filterIsInstance<CasinoCategoriesAdapter.CategoryChips>()
                            .firstOrNull { it.category.id == categoryId }?.index = position
                    }

                    override fun onGameLaunch(
                        game: CasinoGameViewModel,
                        category: CasinoCategory,
                        matchingHashtag: Boolean
                    ) {
                        adapterListener.launchGame(
                            game,
                            CasinoGamesForYouViewModel.ClickOrigin.CategoryClickOrigin(category),
                            matchingHashtag
                        )
                    }
                }
            )
            // Reuses the generic category row layout, but its listener has no info or scroll
            // callbacks, so offsets from this row never reach scrollPositions.
            ListItem.CONTINUE_PLAYING -> ContinuePlayingViewHolder(
                binding = rowCasinoGameCategoryBinding(parent),
                imageUtils = imageUtils,
                gameTileRules = gameTileRules,
                listener = object : ContinuePlayingViewHolder.ContinuePlayingListener {
                    override fun onGameClick(category: CasinoCategory, game: CasinoGameViewModel) {
                        adapterListener.showGameDetails(
                            game,
                            CasinoGamesForYouViewModel.ClickOrigin.CategoryClickOrigin(category)
                        )
                    }

                    override fun onGameLaunch(
                        game: CasinoGameViewModel,
                        category: CasinoCategory,
                        matchingHashtag: Boolean
                    ) {
                        adapterListener.launchGame(
                            game,
                            CasinoGamesForYouViewModel.ClickOrigin.CategoryClickOrigin(category),
                            matchingHashtag
                        )
                    }
                },
            )
            // The top wins row is a Compose host; its state arrives through uiState in
            // onBindViewHolder rather than through the binding.
            ListItem.MY_TOP_WINS -> TopWinsViewHolder(
                binding = LinearComposeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), listener = {}
            )
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }

    private fun rowCasinoGameCategorySkeletonBinding(parent: ViewGroup): RowCasinoGameCategorySkeletonBinding =
        RowCasinoGameCategorySkeletonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    /**
     * Inflated without attaching to parent, as RecyclerView attaches item views itself; shared by
     * the generic and continue playing holders.
     */
    private fun rowCasinoGameCategoryBinding(parent: ViewGroup): RowCasinoGameCategoryBinding =
        RowCasinoGameCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    /**
     * Branches on the holder's class, and each branch casts getItem to the matching ListItem
     * subclass; the cast holds only while onCreateViewHolder maps each view type to exactly one
     * holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CasinoCategoryViewHolder2 -> {
                // The category is stored on the holder so the header click listener and the scroll
                // task can reach it after binding.
                val item = getItem(position) as ListItem.CategoryItem
                val category = item.category
                holder.category = category

                val rootBinding = holder.binding
                val emptyText = rootBinding.tvNoGames
                val gamesList = rootBinding.rvGames

                val titleHolder = rootBinding.titleHolder
                val labelCard = titleHolder.label
                val contentLayout = titleHolder.content
                val elements = titleHolder.elements

                // Tags the row root with a value derived from the category, so tests can locate a
                // specific category row.
                rootBinding.root.setViewTag(categoryTag(category))
                titleHolder.title.text = category.title

                val subtitle = category.subTitle
                val categoryType = category.categoryType
                val games = category.games
                val dataSource = category.dataSource
                // The count badge uses the server total for DEFAULT sources and the loaded list
                // otherwise; e.g. a FAVOURITES category with a non-DEFAULT source and 3 loaded
                // games shows "3".
                val gamesCount = if (dataSource != CasinoCategoryDataSourceType.DEFAULT) {
                    games.size
                } else {
                    category.numberOfGames
                }

                // Only a non-empty FAVOURITES category gets a clickable header with an arrow and
                // count; the listener is created with index 0.
                if (categoryType == CasinoCategoryType.FAVOURITES && gamesCount > 0) {
                    elements.ivArrow.makeVisible()
                    contentLayout.isClickable = true
                    contentLayout.isFocusable = true
                    contentLayout.setOnClickListener(CategoryHeaderClickListener(holder, 0))
                    elements.cvElements.makeVisible()
                    elements.countText.text = gamesCount.toString()
                } else {
                    // Recycled holders may carry a header listener, arrow or badge from an earlier
                    // favourites bind, so each of them is reset here explicitly.
                    elements.ivArrow.makeGone()
                    contentLayout.setOnClickListener(null)
                    contentLayout.isClickable = false
                    contentLayout.isFocusable = false
                    elements.cvElements.makeGone()
                }

                val subTitleView = titleHolder.subtitle
                // An empty subtitle hides the view entirely instead of leaving a blank line in the
                // header.
                if (subtitle.isNotEmpty()) {
                    subTitleView.makeVisible()
                    subTitleView.text = subtitle
                } else {
                    subTitleView.makeGone()
                }

                // The label badge shows only for NEW; the when covers both label values.
                when (category.label) {
                    CasinoCategoryLabel.NO_LABEL -> labelCard.cvLabel.makeGone()
                    CasinoCategoryLabel.NEW -> labelCard.cvLabel.makeVisible()
                }

                // Hands the games to the holder's inner adapter with a task built from the saved
                // offset, so the carousel can scroll back to where the user left it.
                holder.adapter.setGames(
                    list = games,
                    categoryType = categoryType,
                    scrollToPositionTask = ScrollToPositionTask(holder, item.position)
                )

                // With no games the carousel is hidden and a message chosen by data source takes
                // its place; sources without their own message show an empty string.
                if (games.isEmpty()) {
                    gamesList.makeGone()
                    emptyText.makeVisible()
                    emptyText.text = when (dataSource) {
                        CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION -> holder.itemView.context.getString(R.string.casino_for_you___no_games_in_personalized_category_yet)
                        CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES -> holder.itemView.context.getString(R.string.casino_for_you___no_recently_played_games_yet)
                        CasinoCategoryDataSourceType.FAVOURITES -> holder.itemView.context.getString(R.string.casino_for_you___no_favorite_games_yet)
                        else -> ""
                    }
                } else {
                    gamesList.makeVisible()
                    emptyText.makeGone()
                }
            }

            is BecauseYouPlayedViewHolder -> {
                // All layout work for this row happens inside the holder's bind, given the
                // category and the saved offset.
                val getItem = getItem(position) as ListItem.BecauseYouPlayedCategoryItem
                holder.bind(getItem.category, getItem.position)
            }

            is ContinuePlayingViewHolder -> {
                // Same header setup as the generic branch, except the header is never clickable
                // and no count badge is shown, whatever the category type.
                val item = getItem(position) as ListItem.ContinuePlayingCategoryItem
                val category = item.category
                holder.category = category

                val rootBinding = holder.binding
                val emptyText = rootBinding.tvNoGames
                val gamesList = rootBinding.rvGames

                val titleHolder = rootBinding.titleHolder
                val labelCard = titleHolder.label
                val elements = titleHolder.elements

                rootBinding.root.setViewTag(categoryTag(category))
                titleHolder.title.text = category.title

                // These resets are unconditional because the holder may be recycled from a row
                // whose header had been made interactive.
                elements.ivArrow.makeGone()
                titleHolder.content.setOnClickListener(null)
                titleHolder.content.isClickable = false
                titleHolder.content.isFocusable = false
                elements.cvElements.makeGone()

                val subTitle = category.subTitle
                val subTitleView = titleHolder.subtitle
                if (subTitle.isNotEmpty()) {
                    subTitleView.makeVisible()
                    subTitleView.text = subTitle
                } else {
                    subTitleView.makeGone()
                }

                when (category.label) {
                    CasinoCategoryLabel.NO_LABEL -> labelCard.cvLabel.makeGone()
                    CasinoCategoryLabel.NEW -> labelCard.cvLabel.makeVisible()
                }

                val games = category.games
                // Replaces the inner adapter's item list wholesale, then calls its submitList with
                // null; the saved offset in item.position is not used here.
                holder.adapter.also {
                    it.items.run {
                        clear()
                        addAll(games)
                    }
                    it.submitList(null)
                }
                // An empty list always shows the recently played message, since this row is built
                // only for RECENTLY_PLAYED categories.
                if (games.isEmpty()) {
                    gamesList.makeGone()
                    emptyText.makeVisible()
                    emptyText.text = holder.itemView.context.getString(R.string.casino_for_you___no_recently_played_games_yet)
                } else {
                    gamesList.makeVisible()
                    emptyText.makeGone()
                }
            }

            is TopWinsViewHolder -> {
                // Destructures in the data class's declaration order: topWins, title, isLoading.
                val (wins, titleText, isLoading) = getItem(position) as ListItem.MyTopWinsItem
                // Assigning a new state object replaces the whole state, so the Compose content
                // recomposes with the new wins and the shared grid state.
                holder.uiState.value = TopWinsViewHolder.TopWinsUiState(
                    wins,
                    titleText,
                    gridState,
                    isLoading,
                )
            }
        }
    }

    /**
     * Rebuilds listItems from scratch on each call; the previous entries are always cleared first,
     * so nothing is merged.
     */
    override fun refreshItems() {
        listItems.clear()
        if (showSkeleton) {
            // Skeleton rows shown until the sections are loaded
            repeat(4) { listItems.add(ListItem.LoadingItem(ListItem.LOADING)) }
        } else {
            // Each Category section yields one category row and each MyWinsSection one top wins
            // row, in the order of items.
            this.items.forEach { section ->
                when (section) {
                    is CasinoSection.Category -> {
                        section.category.let { category ->
                            when (category.categoryType) {
                                CasinoCategoryType.BECAUSE_YOU_PLAYED -> {
                                    listItems.add(
                                        ListItem.BecauseYouPlayedCategoryItem(
                                            category,
                                            getScrollPosition(category)
                                        )
                                    )
                                }

                                // RECENTLY_PLAYED becomes a continue playing row only when the
                                // tile rules enable it; e.g. with useContinuePlaying false it is
                                // drawn as an ordinary category row.
                                CasinoCategoryType.RECENTLY_PLAYED -> if (gameTileRules.useContinuePlaying) {
                                    listItems.add(
                                        ListItem.ContinuePlayingCategoryItem(
                                            category,
                                            getScrollPosition(category)
                                        )
                                    )
                                } else {
                                    listItems.add(
                                        ListItem.CategoryItem(
                                            category,
                                            getScrollPosition(category)
                                        )
                                    )
                                }

                                else -> {
                                    listItems.add(
                                        ListItem.CategoryItem(
                                            category,
                                            getScrollPosition(category)
                                        )
                                    )
                                }
                            }
                        }
                    }

                    is CasinoSection.MyWinsSection -> {
                        // Top wins entries carry no scroll offset; their scroll position lives in
                        // gridState instead.
                        listItems.add(
                            ListItem.MyTopWinsItem(
                                topWins = section.topWins,
                                isLoading = section.isLoading,
                                title = section.title,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Categories with no reported offset start at 0, the first tile.
     */
    private fun getScrollPosition(category: CasinoCategory): Int {
        return scrollPositions.getOrDefault(category.id, 0)
    }

    /**
     * Every row entry passes its view type to the base item, and the two diff checks decide what
     * counts as the same row and as unchanged content.
     */
    sealed class ListItem(itemType: Int) : DiffRecyclerAdapter.BaseItem(itemType) {

        /**
         * A data class, so equals and componentN compare and unpack all three fields.
         */
        data class MyTopWinsItem(
            val topWins: List<TopWinUiModel>,
            val title: String,
            val isLoading: Boolean,
        ) : ListItem(MY_TOP_WINS) {

            /**
             * Any two top wins entries count as the same row, since there is no id to tell them
             * apart.
             */
            override fun equalsItem(obj: RecyclerItemDiff) = obj is MyTopWinsItem

            /**
             * Content is unchanged only when wins, title and loading flag are all equal.
             */
            override fun equalsContent(obj: RecyclerItemDiff) =
                obj is MyTopWinsItem && equals(obj)
        }

        /**
         * The view type comes from the constructor; refreshItems always passes LOADING.
         */
        class LoadingItem(itemType: Int) : ListItem(itemType) {

            /**
             * All skeleton entries compare equal in both checks, so rebuilding four skeletons
             * against four skeletons changes no content.
             */
            override fun equalsItem(obj: RecyclerItemDiff) = obj is LoadingItem

            override fun equalsContent(obj: RecyclerItemDiff) = obj is LoadingItem
        }

        /**
         * A generic carousel row; position is the saved horizontal offset, not the row's index.
         */
        class CategoryItem(
            val category: CasinoCategory,
            val position: Int
        ) : ListItem(CATEGORY) {
            /**
             * Identity is the category id, and the type check means a CategoryItem and a
             * ContinuePlayingCategoryItem with the same id are different rows.
             */
            override fun equalsItem(obj: RecyclerItemDiff) =
                obj is CategoryItem && category.id == obj.category.id

            /**
             * A changed saved offset alone counts as a content change, as does any change to the
             * category value.
             */
            override fun equalsContent(obj: RecyclerItemDiff) =
                obj is CategoryItem && category == obj.category && position == obj.position
        }

        /**
         * Same diff rules as CategoryItem, under its own view type.
         */
        class BecauseYouPlayedCategoryItem(
            val category: CasinoCategory,
            val position: Int
        ) : ListItem(CATEGORY_BECAUSE_YOU_PLAYED) {
            override fun equalsItem(obj: RecyclerItemDiff) =
                obj is BecauseYouPlayedCategoryItem && category.id == obj.category.id

            override fun equalsContent(obj: RecyclerItemDiff) =
                obj is BecauseYouPlayedCategoryItem && category == obj.category && position == obj.position
        }

        /**
         * Same diff rules again; switching useContinuePlaying turns a recently played row into a
         * different item type with a different holder.
         */
        class ContinuePlayingCategoryItem(
            val category: CasinoCategory,
            val position: Int
        ) : ListItem(CONTINUE_PLAYING) {
            override fun equalsItem(obj: RecyclerItemDiff) =
                obj is ContinuePlayingCategoryItem && category.id == obj.category.id

            override fun equalsContent(obj: RecyclerItemDiff) =
                obj is ContinuePlayingCategoryItem && category == obj.category && position == obj.position
        }

        /**
         * These values are both the itemType given to each entry and the viewType matched in
         * onCreateViewHolder.
         */
        companion object {
            const val CATEGORY = 1
            const val CATEGORY_BECAUSE_YOU_PLAYED = 2
            const val CONTINUE_PLAYING = 3
            const val MY_TOP_WINS = 4
            /**
             * Skeleton rows use 0, which no category row type shares.
             */
            const val LOADING = 0
        }
    }
}

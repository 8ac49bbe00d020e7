package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import casino.helpers.CasinoGameHelpers
import casino.helpers.CasinoGameViewBindings
import casino.helpers.CasinoLiveGameViewBindings
import casino.helpers.GameTileRules
import casino.helpers.TagState
import casino.viewholders.CasinoGameImageRowViewHolder
import casino.viewholders.CasinoGameRowViewHolder
import casino.viewholders.CasinoRowViewHolder
import casino.viewholders.FrameViewHolder
import casino.viewholders.RecentlySearchedViewHolder

import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.ui.uimodels.LegacyLiveGameMetaData
import com.selrinix.casino.ui.uimodels.LegacyPixelPlusGameMetaData
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import common.adapters.DiffRecyclerAdapter
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.LinearOnlyBinding
import gr.valdelor.sportsbook.databinding.HeadingBinding
import gr.valdelor.sportsbook.databinding.LinearSectionBinding
import gr.valdelor.sportsbook.databinding.RowCasinoGamesGridSkeletonBinding
import gr.valdelor.sportsbook.databinding.RowCasinoPixelPlusGamesGridBinding
import gr.valdelor.sportsbook.databinding.RowCasinoPixelPlusGamesGridComposeBinding
import gr.valdelor.sportsbook.databinding.RowCasinoPixelPlusGamesGridSkeletonBinding
import gr.valdelor.sportsbook.databinding.RecyclerFrameBinding

private const val VIEW_TYPE_SKELETON = -1
private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_GRID = 1
private const val VIEW_TYPE_PIXEL_PLUS = 2
private const val VIEW_TYPE_NO_RESULTS = 3
private const val VIEW_TYPE_RECENTLY_SEARCHED = 4
private const val VIEW_TYPE_ROW_DIVIDER = 5

class CasinoSearchAdapter(
    private val imageUtils: ImageUtilsIf,
    private val localConfiguration: LocalConfiguration,
    private val gameTileRules: GameTileRules,
) : DiffRecyclerAdapter<CasinoSearchAdapter.ListItem>() {

    var searchActive = false
    var loading = true
    var resultsPage = 0
    var recentPosition = 0
    val composeEnabled = true

    val searchResults: ArrayList<CasinoGameViewModel> = arrayListOf()
    val popularGames: ArrayList<CasinoGameViewModel> = arrayListOf()
    val recentSearches: ArrayList<CasinoGameViewModel> = arrayListOf()

    var gameListener: androidx.camera.camera2.internal.compat.workaround.d? = null

    /**
     * Falls back to 24dp if the dimension lookup throws.
     */
    private val dividerHeight: Int =
        try {
            AppUtils.getDimension2(R.dimen.casino__search_page_content_section_divider).toInt()
        } catch (e: Exception) {
            AppUtils.dpToPx(24)
        }

    init {
        // Builds the initial item list. loading starts true and every list is empty, so the first
        // render is five skeleton rows.
        setData(null)
    }




    inner class SkeletonHolder(val container: ViewGroup) : RecyclerView.ViewHolder(container) {
        init {
            if (gameTileRules.pixelPlus) {
                // Pixel Plus skeleton rows get the grid's vertical item spacing
                val params = container.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = getDimensionFromResource(
                    R.dimen.casino_pixel_plus__grid_item_vertical_spacing,
                    container
                ).toInt()
                container.layoutParams = params
            }
        }
    }

    class HeaderHolder(val binding: HeadingBinding) : RecyclerView.ViewHolder(binding.root)

    class SurpriseMeHolder(val binding: LinearSectionBinding, val listener: SurpriseMeListener) : RecyclerView.ViewHolder(binding.root) {
        init {
            val button = binding.buttonSurpriseMeContainer.buttonContainer.buttonSurpriseMe

            button.setOnSafeClickListener {
                listener.onPlayRandomGameListener()
            }
        }
    }


    interface SurpriseMeListener {
        fun onPlayRandomGameListener()
    }

    sealed class HeaderTitle(val value: Int){
        class PopularGamesTitle(value: Int) : HeaderTitle(value)
        class RecentSearchesTitle(value: Int) : HeaderTitle(value)
        class ResultsTitle(value: Int, val total: Int) : HeaderTitle(value)
    }

    abstract class ListItem(type: Int) : DiffRecyclerAdapter.BaseItem(type) {
        class Header(val title: HeaderTitle) : ListItem(VIEW_TYPE_HEADER) {
            /**
             * Header titles are compared with ==. HeaderTitle subclasses do not override equals,
             * so two separately built titles only match if they are the same instance, and headers
             * rebuilt in refreshItems do not match the old ones.
             */
            override fun equalsContent(obj: RecyclerItemDiff) =
                (obj as? Header)?.title == title

            override fun equalsItem(obj: RecyclerItemDiff) =
                (obj as? Header)?.title == title
        }

        class PixelPlusGamesRow(val games: List<CasinoGameViewModel>, val rowIndex: Int) : ListItem(VIEW_TYPE_PIXEL_PLUS) {
            override fun equalsContent(obj: RecyclerItemDiff) =
                (obj as? PixelPlusGamesRow)?.let {
                    rowIndex == it.rowIndex && games == it.games
                } == true

            override fun equalsItem(obj: RecyclerItemDiff) =
                (obj as? PixelPlusGamesRow)?.let {
                    // Two rows count as the same item when they list the same game ids in the same
                    // order. equalsContent also compares rowIndex and full game equality.
                    games.size == it.games.size &&
                            games.mapIndexed { index, game -> game.gameId == it.games[index].gameId }.all { it }
                } == true
        }

        class GamesRow(val games: List<CasinoGameViewModel>, val rowIndex: Int) : ListItem(VIEW_TYPE_GRID) {
            override fun equalsContent(obj: RecyclerItemDiff) =
                (obj as? GamesRow)?.let {
                    rowIndex == it.rowIndex && games == it.games
                } == true

            override fun equalsItem(obj: RecyclerItemDiff) =
                (obj as? GamesRow)?.let {
                    games.size == it.games.size &&
                            games.mapIndexed { index, game -> game.gameId == it.games[index].gameId }.all { it }
                } == true
        }

        class RecentlySearchedGames(val games: List<CasinoGameViewModel>) : ListItem(VIEW_TYPE_RECENTLY_SEARCHED) {
            override fun equalsContent(obj: RecyclerItemDiff) =
                (obj as? RecentlySearchedGames)?.games == games

            /**
             * Only one recently searched row exists at a time, so any two are treated as the same
             * item and only their games decide a content change.
             */
            override fun equalsItem(obj: RecyclerItemDiff) = obj is RecentlySearchedGames
        }

        class DividerRow(type: Int) : ListItem(type) {
            override fun equalsContent(obj: RecyclerItemDiff) = obj is DividerRow
            override fun equalsItem(obj: RecyclerItemDiff) = obj is DividerRow
            companion object {
                val DIVIDER = DividerRow(VIEW_TYPE_ROW_DIVIDER)
            }
        }

        class NoResultsRow(type: Int) : ListItem(type) {
            override fun equalsContent(obj: RecyclerItemDiff) = obj is NoResultsRow
            override fun equalsItem(obj: RecyclerItemDiff) = obj is NoResultsRow
            companion object {
                val NO_RESULTS = NoResultsRow(VIEW_TYPE_NO_RESULTS)
            }
        }

        class SkeletonRow(type: Int) : ListItem(type) {
            override fun equalsContent(obj: RecyclerItemDiff) = obj is SkeletonRow
            override fun equalsItem(obj: RecyclerItemDiff) = obj is SkeletonRow
        }
    }

    override fun refreshItems() {
        val adapterItems = items
        // The item list is rebuilt from scratch on every refresh, and the diff against the
        // previous list is left to DiffRecyclerAdapter.
        adapterItems.clear()

        // Skeletons show only while results are empty and loading is set. Once any result exists,
        // loading no longer hides the real rows.
        if (searchResults.isEmpty() && loading) {
            // Five placeholder rows fill the screen; each skeleton row is trimmed to the column
            // count in onBindViewHolder.
            repeat(5) {
                adapterItems.add(ListItem.SkeletonRow(VIEW_TYPE_SKELETON))
            }
        } else {
            if (searchActive) {
                if (searchResults.isNotEmpty()) {
                    // ResultsTitle takes (value, total), so the results count becomes value and
                    // resultsPage becomes total. With 10 results and resultsPage 0 the header
                    // shows "10 out of 0"; it only shows the plural form when resultsPage equals
                    // the result count.
                    adapterItems.add(ListItem.Header(HeaderTitle.ResultsTitle(searchResults.size, resultsPage)))
                    addGameRows(searchResults)
                } else {
                    // An active search with no results shows the no-results row and a divider,
                    // then falls back to popular games if any are loaded.
                    adapterItems.add(ListItem.NoResultsRow.NO_RESULTS)
                    adapterItems.add(ListItem.DividerRow.DIVIDER)
                    if (popularGames.isNotEmpty()) {
                        adapterItems.add(ListItem.Header(HeaderTitle.PopularGamesTitle(popularGames.size)))
                        addGameRows(popularGames)
                    }
                }
            } else {
                // With no active search, recent searches come first, then popular games. Either
                // section is left out when its list is empty.
                if (recentSearches.isNotEmpty()) {
                    adapterItems.add(ListItem.Header(HeaderTitle.RecentSearchesTitle(recentSearches.size)))
                    // A copy is taken so later changes to recentSearches cannot alter an item
                    // already handed to the diff.
                    adapterItems.add(ListItem.RecentlySearchedGames(recentSearches.toList()))
                    adapterItems.add(ListItem.DividerRow.DIVIDER)
                }

                if (popularGames.isNotEmpty()) {
                    adapterItems.add(ListItem.Header(HeaderTitle.PopularGamesTitle(popularGames.size)))
                    addGameRows(popularGames)
                }
            }
        }
    }

    private fun addGameRows(games: ArrayList<CasinoGameViewModel>) {
        games
            .chunked(if (AppUtils.isTablet() || AppUtils.isLandscape()) 4 else 2)
            .forEachIndexed { index, chunkedList ->
                if (gameTileRules.pixelPlus) {
                    // rowIndex restarts at 0 for each list passed in, so popular and result rows
                    // can both have index 0.
                    items.add(ListItem.PixelPlusGamesRow(chunkedList, index))
                } else {
                    items.add(ListItem.GamesRow(chunkedList, index))
                }
            }
    }

    /**
     * Clears the data but not the flags or the item list; refreshItems must run afterwards for the
     * screen to change.
     */
    fun reset() {
        resultsPage = 0
        searchResults.clear()
        popularGames.clear()
        recentSearches.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_SKELETON -> {
                if (gameTileRules.pixelPlus) {
                    SkeletonHolder(
                        RowCasinoPixelPlusGamesGridSkeletonBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).root
                    )
                } else {
                    SkeletonHolder(
                        RowCasinoGamesGridSkeletonBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).root
                    )
                }
            }
            VIEW_TYPE_ROW_DIVIDER -> {
                val view: View = View(parent.context).apply {
                    // A zero-width plain View only adds vertical space of dividerHeight between
                    // sections.
                    layoutParams = ViewGroup.LayoutParams(0, dividerHeight)
                }

                return FrameViewHolder(view)
            }
            VIEW_TYPE_GRID -> {
                CasinoRowViewHolder(
                    LinearOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imageUtils,
                    gameTileRules,
                    object : CasinoRowViewHolder.GameRowListener {
                        override fun onGameClick(
                            game: CasinoGameViewModel?,
                            isLive: Boolean
                        ) {
                            if (game != null) {
                                // The click is forwarded only for a non-null game, with false as
                                // the second argument.
                                gameListener?.b(game, false, isLive)
                            }
                        }

                        override fun onGameLongClick(game: CasinoGameViewModel) {
                            gameListener?.e(game)
                        }
                    }
                )
            }
            VIEW_TYPE_HEADER -> {
                HeaderHolder(HeadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            VIEW_TYPE_NO_RESULTS -> {
                SurpriseMeHolder(LinearSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    object : SurpriseMeListener{
                        override fun onPlayRandomGameListener() {

                        }
                    }
                )
            }

            VIEW_TYPE_PIXEL_PLUS ->
                if (composeEnabled) {
                    CasinoGameRowViewHolder(
                        RowCasinoPixelPlusGamesGridComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        gameTileRules,
                        object : CasinoGameRowViewHolder.GameRowListener {
                            override fun onGameClick(
                                game: CasinoGameViewModel?,
                                isLive: Boolean
                            ) {
                                // Unlike the grid and recent rows, this passes the game on without
                                // a null check.
                                gameListener?.b(game, false, isLive)
                            }
                        }
                    )
                } else {
                    CasinoGameImageRowViewHolder(
                        RowCasinoPixelPlusGamesGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        imageUtils,
                        gameTileRules,
                        object : CasinoGameImageRowViewHolder.GameRowListener {
                            override fun onGameClick(
                                game: CasinoGameViewModel?,
                                isLive: Boolean
                            ) {
                                gameListener?.b(game, false, isLive)
                            }
                        }
                    )
                }

            VIEW_TYPE_RECENTLY_SEARCHED -> {
                RecentlySearchedViewHolder(
                    RecyclerFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imageUtils,
                    gameTileRules,
                    object : RecentlySearchedAdapter.RecentlyGameRowListener {
                        override fun onGameClick(position: Int, game: CasinoGameViewModel?, isLive: Boolean) {
                            if (game != null) {
                                gameListener?.b(game, false, isLive)
                            }
                        }

                    }
                )
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is SurpriseMeHolder -> {
                // The surprise-me button container is shown only when the cached casino
                // configuration enables it. A missing configuration counts as disabled.
                val surpriseConfig = localConfiguration.getCachedConfiguration()!!.casinoConfiguration?.playSomethingConfig?.isEnabled ?: false
                val headerContainer = (holder as SurpriseMeHolder).binding.buttonSurpriseMeContainer.buttonSurpriseMeContainer2
                if (surpriseConfig) {
                    headerContainer.makeVisible()
                } else {
                    headerContainer.makeGone()
                }
            }
            is HeaderHolder -> {
                val headerRow = this.getItem(position) as ListItem.Header
                with(holder.binding) {
                    val title = headerRow.title
                    val numberLabel = this.tvDescription

                    when(title) {
                        is HeaderTitle.ResultsTitle -> {
                            val items = title.value
                            val total = title.total
                            tvTitle.text = root.context.getString(R.string.casino_search___results_title)
                            // A count of zero hides the number label, so it never renders "0
                            // games".
                            if (items > 0) {
                                numberLabel.makeVisible()
                                // Shows "items out of total" when the two numbers differ and the
                                // plural "N games" form when they match. For example, 12 and 40
                                // gives "12 out of 40", while 40 and 40 gives "40 games".
                                if (items != total) {
                                    numberLabel.text = root.context.getString(R.string.casino___num_of_games_out_of_total_games, items, total)
                                } else {
                                    numberLabel.text = root.context.resources.getQuantityString(R.plurals.casino___num_of_games, items, items)
                                }
                            } else {
                                numberLabel.makeGone()
                            }
                        }
                        is HeaderTitle.PopularGamesTitle -> {
                            tvTitle.text = root.context.getString(R.string.casino_search___popular_games)
                            numberLabel.makeGone()
                        }
                        is HeaderTitle.RecentSearchesTitle -> {
                            tvTitle.text = root.context.getString(R.string.casino_recent_searches___recent_searches_title)
                            numberLabel.makeGone()
                        }
                    }
                }
            }

            is SkeletonHolder ->{
                // Must match the chunk size in addGameRows: 2 skeleton tiles in phone portrait, 4
                // otherwise. Extra child tiles are hidden with gone.
                val maxRows = if (!AppUtils.isTablet() && !AppUtils.isLandscape()) {
                    2
                } else {
                    4
                }
                with(holder.container){
                    repeat(childCount){
                        if (it < maxRows){
                            getChildAt(it).makeVisible()
                        } else {
                            getChildAt(it).makeGone()
                        }
                    }
                }
            }

            is CasinoRowViewHolder ->{
                val rowItem = this.getItem(position) as ListItem.GamesRow
                with(holder) {
                    val row = rowItem.games
                    val rowIndex = rowItem.rowIndex

                    // Games beyond rowCapacity are dropped from the row.
                    val rowGames = row.take(rowCapacity)
                    // Holders are recycled, so all tiles are detached and marked free before
                    // binding the new row.
                    itemRow.removeAllViews()
                    rowItems.forEach { it.expanded = false }
                    rowGames.forEachIndexed { index, game ->
                        game.setIndexInList(rowIndex * rowCapacity + index)
                        // live and regular games use different tile layouts
                        val rowContent = rowItems.first { it.expanded == false && it.interactive == game.isLive() }
                        rowContent.expanded = true
                        when (rowContent) {
                            is CasinoRowViewHolder.RowItem.LiveGame -> {
                                val card = rowContent.binding
                                card.root.makeVisible()
                                CasinoLiveGameViewBindings.bindBadge(null, card.ivBadge, imageUtils)
                                CasinoLiveGameViewBindings.bindGameDetails(
                                    imageUtils, card.ivLiveIndicator, card.ivDealer, card.tvSubtitle,
                                    card.tvDealerName, game, CasinoCategoryType.DEFAULT
                                )
                                CasinoLiveGameViewBindings.bindName(game.name, card.tvGameName, null)
                                CasinoLiveGameViewBindings.bindImage(game.getImageUrl(), game.thumbnailUrl, false, card.ivGameImage, imageUtils)
                                CasinoLiveGameViewBindings.bindLiveResults(
                                    card.liveResults, game.amounts, game.rouletteNumbers,
                                    game.displayedResultsCount, game.seatsCount
                                )
                                CasinoLiveGameViewBindings.bindTag(
                                    card.gameTag.cvGameTag, card.gameTag.ivGameTag, card.gameTag.tvGameTag, game.tag
                                )
                                val moreInfo = card.moreInfo.itemCasinoMoreInfo
                                gameTileRules.setupMoreInfo(moreInfo, true)
                                card.tvGameName.setSingleLine()
                                card.tvSubtitle.setSingleLine()
                                // Clicks within 500 ms of the previous one are ignored.
                                card.root.setOnSafeClickListenerWithDelay(500) {
                                    rowListener?.onGameClick(game, rowContent.interactive)
                                }
                                // Long click and the more-info button both open game info only
                                // when it is enabled. Otherwise the listeners are cleared so a
                                // recycled tile keeps no stale handler.
                                if (gameTileRules.isMoreInfoEnabled(true)) {
                                    card.root.setOnLongClickListener {
                                        rowListener?.onGameLongClick(game)
                                        true
                                    }
                                    moreInfo.setOnSafeClickListenerWithDelay(500) {
                                        rowListener?.onGameLongClick(game)
                                    }
                                } else {
                                    card.root.setOnLongClickListener(null)
                                    moreInfo.setOnClickListener(null)
                                }
                                rowContent.uiState.value = LegacyLiveGameMetaData(
                                    game.rouletteNumbers,
                                    game.seatsCount,
                                    game.displayedResultsCount,
                                    CasinoLiveGameViewBindings.getAmountsStr(game.amounts)
                                )
                            }

                            is CasinoRowViewHolder.RowItem.Game -> {
                                val card = rowContent.binding
                                card.root.makeVisible()
                                CasinoGameViewBindings.bindName(game.name, card.tvGameName, null)
                                CasinoGameViewBindings.bindImage(game.getImageUrl(), game.thumbnailUrl, false, card.ivGameImage, imageUtils)
                                CasinoGameViewBindings.bindGameDetails(card.groupDetails, card.ivDetailsIcon, card.tvDetails, game, null)
                                CasinoGameViewBindings.bindTag(
                                    card.gameTag.cvGameTag, card.gameTag.ivGameTag, card.gameTag.tvGameTag, game.tag
                                )
                                val moreInfo = card.moreInfo.itemCasinoMoreInfo
                                gameTileRules.setupMoreInfo(moreInfo, true)
                                card.tvGameName.setSingleLine()
                                card.tvDetails.setSingleLine()
                                card.root.setOnSafeClickListenerWithDelay(500) {
                                    rowListener?.onGameClick(game, rowContent.interactive)
                                }
                                if (gameTileRules.isMoreInfoEnabled(true)) {
                                    card.root.setOnLongClickListener {
                                        rowListener?.onGameLongClick(game)
                                        true
                                    }
                                    moreInfo.setOnSafeClickListenerWithDelay(500) {
                                        rowListener?.onGameLongClick(game)
                                    }
                                } else {
                                    card.root.setOnLongClickListener(null)
                                    moreInfo.setOnClickListener(null)
                                }
                            }
                        }
                        itemRow.addView(rowContent.rootView)
                    }

                    // fill the remaining slots with invisible tiles to keep the column widths
                    while (itemRow.childCount < rowCapacity) {
                        val rowItem = rowItems.first { it.expanded == false }
                        rowItem.expanded = true
                        rowItem.rootView.makeInvisible()
                        itemRow.addView(rowItem.rootView)
                    }
                }
            }

            is CasinoGameRowViewHolder -> {
                val game = this.getItem(position) as ListItem.PixelPlusGamesRow
                with(holder) {
                    val rowGames = game.games.take(rowCapacity)
                    val rowIndex = game.rowIndex

                    itemRow.removeAllViews()
                    rowItems.forEach { it.inUse = false }
                    rowGames.forEachIndexed { index, g ->
                        g.setIndexInList(rowIndex * rowCapacity + index)
                        obtainRowItem()?.let { rowItem ->
                            rowItem.binding.root.makeVisible()
                            rowItem.uiState.value = CasinoGameRowViewHolder.GameUiState(g)
                            itemRow.addView(rowItem.rootView)
                        }
                    }

                    while (itemRow.childCount < rowCapacity) {
                        // If no free tile is left, padding stops and the bind ends early.
                        val rowItem = obtainRowItem() ?: return
                        rowItem.rootView.makeInvisible()
                        itemRow.addView(rowItem.rootView)
                    }
                }
            }

            is CasinoGameImageRowViewHolder -> {
                val game = this.getItem(position) as ListItem.PixelPlusGamesRow
                with(holder) {
                    val rowGames = game.games.take(rowCapacity)
                    val rowIndex = game.rowIndex

                    itemRow.removeAllViews()
                    rowItems.forEach { it.inUse = false }
                    rowGames.forEachIndexed { index, missionGame ->
                        missionGame.setIndexInList(rowIndex * rowCapacity + index)
                        val rowItem = obtainRowItem()
                        val card = rowItem.binding
                        val root = card.root
                        val ivFlag = card.ivFlag
                        val tag = card.gameTag
                        val moreInfo = card.moreInfo.itemCasinoMoreInfo
                        val moreInfoRoot = card.moreInfo.root
                        root.makeVisible()
                        if (gameTileRules.isMoreInfoEnabled(true)) {
                            moreInfoRoot.makeVisible()
                        } else {
                            moreInfoRoot.makeGone()
                        }
                        imageUtils.loadUrl(missionGame.media.imageUrl, card.ivGameImage)
                        when (val tagState = CasinoGameHelpers.getTagState(missionGame)) {
                            TagState.Hidden -> tag.cvGameTag.makeGone()
                            is TagState.IconTag -> {
                                tag.cvGameTag.makeVisible()
                                tag.ivGameTag.setImageResource(tagState.iconRes)
                                tag.tvGameTag.text = tagState.text
                            }
                            is TagState.TextTag -> {
                                tag.cvGameTag.makeVisible()
                                tag.ivGameTag.setImageDrawable(null)
                                tag.tvGameTag.text = tagState.text
                            }
                        }
                        // The flag shows only for live games that have a non-empty flag URL.
                        if (missionGame.isLive() && missionGame.flagUrl.isNotEmpty()) {
                            ivFlag.makeVisible()
                            imageUtils.loadUrl(missionGame.flagUrl, ivFlag)
                        } else {
                            ivFlag.makeGone()
                        }
                        val tileInfo = CasinoGameHelpers.getTileInfo(root.context, missionGame, null)
                        rowItem.uiState.value = LegacyPixelPlusGameMetaData(
                            missionGame.name,
                            tileInfo.subtitle,
                            missionGame.rouletteNumbers,
                            missionGame.seatsCount,
                            missionGame.displayedResultsCount,
                            missionGame.media.previewUrl,
                            tileInfo.icon
                        )
                        root.setOnSafeClickListenerWithDelay(500) {
                            rowListener?.onGameClick(missionGame, missionGame.isLive())
                        }
                        if (gameTileRules.isMoreInfoEnabled(true)) {
                            root.setOnLongClickListener {
                                openGameInfo(missionGame)
                                true
                            }
                            moreInfo.setOnSafeClickListenerWithDelay(500) {
                                openGameInfo(missionGame)
                            }
                        } else {
                            root.setOnLongClickListener(null)
                            moreInfo.setOnClickListener(null)
                        }

                        itemRow.addView(rowItem.rootView)
                    }

                    while (itemRow.childCount < rowCapacity) {
                        // obtainRowItem is used here without a null check, unlike the compose
                        // holder.
                        val filler = obtainRowItem().rootView
                        filler.makeInvisible()
                        itemRow.addView(filler)
                    }
                }
            }

            is RecentlySearchedViewHolder -> {
                with(holder){
                    val rowItem = this@CasinoSearchAdapter.getItem(position) as ListItem.RecentlySearchedGames
                    // The saved horizontal scroll position is read before submitting, then
                    // restored in the callback after the nested list has taken the new games.
                    val savedPosition = this@CasinoSearchAdapter.recentPosition
                    gamesAdapter.submitGames(rowItem.games) {
                        restoreScrollPosition(savedPosition)
                    }
                }
            }

        }
    }
}

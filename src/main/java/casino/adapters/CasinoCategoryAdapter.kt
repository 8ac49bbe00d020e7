/*
 * Turns a list of casino game view models into RecyclerView rows, each of one of six view types: 0
 * skeleton, 1 RNG card, 2 live card, 3 top-ten card, 4 pixel-plus tile and 5 pixel-plus top-ten
 * tile. replaceItems and setCategory store the raw games in items2 and then call submitList.
 * refreshItems rebuilds the base `items` list from items2 as typed ListItem wrappers.
 * onCreateViewHolder builds a holder per view type, and onBindViewHolder casts each item back to
 * the wrapper it expects, so the wrapper chosen in refreshItems must match the holder made for its
 * view type. Card clicks from every holder are forwarded to the optional listener.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import casino.enums.TopTenImage
import casino.helpers.GameTileRules
import casino.viewholders.ComposeGameViewHolder
import casino.viewholders.CasinoGameViewHolder
import casino.viewholders.CasinoGameViewHolder2
import casino.viewholders.CasinoGameViewHolder3
import casino.viewholders.CasinoGameViewHolder4
import casino.viewholders.GameTileViewHolder
import casino.viewholders.GameTileViewHolder2
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding2
import gr.valdelor.sportsbook.databinding.CasinoGameCardBinding
import gr.valdelor.sportsbook.databinding.CasinoGameCardBinding2
import gr.valdelor.sportsbook.databinding.CasinoGameItemBinding
import gr.valdelor.sportsbook.databinding.ComposeRowBinding2
import gr.valdelor.sportsbook.databinding.GameTagCardBinding
import gr.valdelor.sportsbook.databinding.IncludedCardBinding
import gr.valdelor.sportsbook.databinding.PulsatingBinding
import gr.valdelor.sportsbook.databinding.PulsatingHostBinding
import java.util.ArrayList

/**
 * listType and categoryType together decide top-ten handling and tile widths, showLabels is handed
 * to every game holder, and useAspectRatio only reaches the pixel-plus tile and the skeleton.
 */
class CasinoCategoryAdapter(
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    items: List<CasinoGameViewModel>?,
    private val listType: CasinoCategoryListType = CasinoCategoryListType.DEFAULT,
    var categoryType: CasinoCategoryType = CasinoCategoryType.DEFAULT,
    private val showLabels: Boolean = true,
    private val useAspectRatio: Boolean = false
) : DiffRecyclerAdapter<CasinoCategoryAdapter.ListItem>() {

    /**
     * GRID turns off the ten-item cap for TOP_10 and makes every tile fill the row width.
     */
    enum class CasinoCategoryListType { DEFAULT, GRID }
    /**
     * onGameActionClicked is wired from every game holder below, while onGameClicked is only
     * called by the holder built for view type 5.
     */
    interface ItemClickListener {

        fun onGameClicked(game: CasinoGameViewModel)

        fun onGameActionClicked(game: CasinoGameViewModel, isLobbyGame: Boolean)
    }
    /**
     * Written from its callers (the game card holders and their long-click routers): a card reports
     * its game, and whether the click was a long one.
     */
    interface CategoryItemListener {
        fun onGameClicked(game: CasinoGameViewModel, isLongClick: Boolean)
    }

    /**
     * Read at click time rather than captured by the holders, so it can be set or replaced after
     * rows exist; while it is null, clicks are dropped.
     */
    var listener: ItemClickListener? = null

    /**
     * Owned by the adapter and cleared and refilled in place by replaceItems; refreshItems reads
     * it as its only source of games.
     */
    private val items2: ArrayList<CasinoGameViewModel> = ArrayList()
    /**
     * Fixed pixel width, applied only to rows that are neither in a grid nor in a non-grid TOP_10
     * list, and only when pixel-plus is off.
     */
    private val tileWidth: Int =
        AppUtils.getDimension2(R.dimen.casino_game_tile_lobby_width).toInt()
    /**
     * The true start value is replaced at once by the init call, which passes showPlaceholders =
     * true.
     */
    private var showingPlaceholders = true
    /**
     * Captured once at construction, so later changes to the rule do not affect this adapter,
     * although the skeleton branch of onCreateViewHolder reads the rule again directly.
     */
    private val pixelPlus = gameTileRules.isPixelPlusEnabled
    /**
     * Because this is true, view type 4 builds ComposeGameViewHolder and view type 5 builds
     * CasinoGameViewHolder.
     */
    private val useCompose = true

    /**
     * Passing true here means a null or empty starting list shows eight skeleton tiles instead of
     * an empty row.
     */
    init {
        replaceItems(items, true)
    }

    /**
     * The number each subclass passes matches a case in onCreateViewHolder. equalsItem matches by
     * gameId plus tableId, and equalsContent compares the whole game and categoryType, so a game
     * kept across a category change still counts as changed content.
     */
    abstract class ListItem(itemType: Int) : DiffRecyclerAdapter.BaseItem(itemType) {
        /**
         * Because every equalsItem first checks the wrapper class, the same game wrapped as a
         * different subclass is treated as a different item.
         */
        class LiveItem(val game: CasinoGameViewModel, val categoryType: CasinoCategoryType) : ListItem(2) {
            override fun equalsContent(obj: RecyclerItemDiff): Boolean =
                obj is LiveItem && game == obj.game && categoryType == obj.categoryType

            override fun equalsItem(obj: RecyclerItemDiff): Boolean =
                obj is LiveItem && game.gameId == obj.game.gameId && game.tableId == obj.game.tableId
        }

        class RngItem(val game: CasinoGameViewModel, val categoryType: CasinoCategoryType) : ListItem(1) {
            override fun equalsContent(obj: RecyclerItemDiff): Boolean =
                obj is RngItem && game == obj.game && categoryType == obj.categoryType

            override fun equalsItem(obj: RecyclerItemDiff): Boolean =
                obj is RngItem && game.gameId == obj.game.gameId && game.tableId == obj.game.tableId
        }

        class Top10Item(val game: CasinoGameViewModel, val categoryType: CasinoCategoryType) : ListItem(3) {
            override fun equalsContent(obj: RecyclerItemDiff): Boolean =
                obj is Top10Item && game == obj.game && categoryType == obj.categoryType

            override fun equalsItem(obj: RecyclerItemDiff): Boolean =
                obj is Top10Item && game.gameId == obj.game.gameId && game.tableId == obj.game.tableId
        }

        class PixelPlusNormalItem(
            val game: CasinoGameViewModel,
            val categoryType: CasinoCategoryType
        ) : ListItem(4) {

            override fun equalsContent(obj: RecyclerItemDiff): Boolean =
                obj is PixelPlusNormalItem && game == obj.game && categoryType == obj.categoryType

            override fun equalsItem(obj: RecyclerItemDiff): Boolean =
                obj is PixelPlusNormalItem && game.gameId == obj.game.gameId && game.tableId == obj.game.tableId
        }

        class PixelPlusTop10Item(
            val game: CasinoGameViewModel,
            val categoryType: CasinoCategoryType
        ) : ListItem(5) {

            override fun equalsContent(obj: RecyclerItemDiff): Boolean =
                obj is PixelPlusTop10Item && game == obj.game && categoryType == obj.categoryType

            override fun equalsItem(obj: RecyclerItemDiff): Boolean =
                obj is PixelPlusTop10Item && game.gameId == obj.game.gameId && game.tableId == obj.game.tableId
        }

        /**
         * Any two placeholders count as the same item with the same content, whatever view type
         * they were given.
         */
        class PlaceholderItem(itemType: Int) : ListItem(itemType) {
            override fun equalsContent(obj: RecyclerItemDiff): Boolean = obj is PlaceholderItem

            override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is PlaceholderItem
        }
    }

    /**
     * categoryType is assigned before replaceItems so the rebuild sees the new type. No
     * placeholders are requested, so an empty or null list yields an empty row.
     */
    fun setCategory(
        items: List<CasinoGameViewModel>?,
        type: CasinoCategoryType,
        onAnimation: Runnable?,
    ) {
        categoryType = type
        replaceItems(items, onAnimation = onAnimation)
    }

    /**
     * Example: (null, true) leaves items2 empty with showingPlaceholders true, giving eight
     * skeletons; (emptyList(), false) gives no rows; any non-empty list sets showingPlaceholders
     * to false whatever the flag.
     */
    fun replaceItems(items: List<CasinoGameViewModel>?, showPlaceholders: Boolean = false, onAnimation: Runnable? = null) {
        val existingItems = items2
        // Clearing and refilling in place keeps a single list instance; addAll copies the caller's
        // elements, so later edits to the caller's list are not seen.
        existingItems.clear()

        showingPlaceholders = (items == null || items.isEmpty()) && showPlaceholders
        if (items != null) {
            existingItems.addAll(items)
        }

        submitList(onAnimation)
    }

    /**
     * Holds only the inflated skeleton view, and binding it does nothing beyond the width rule.
     */
    class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Chooses one wrapper per game from categoryType, listType and pixelPlus; the order of the
     * checks below sets which wrapper wins.
     */
    override fun refreshItems() {
        val freshItems = items
        freshItems.clear()

        val existingItems = items2
        /**
         * Skeletons appear only when there are no games and placeholders were asked for.
         */
        if (existingItems.isEmpty() && showingPlaceholders) {
            // view type 0 is the skeleton tile
            repeat(8) { freshItems.add(ListItem.PlaceholderItem(0)) }
        } else {
            // A non-grid TOP_10 list keeps at most the first ten games, so 15 games give ten rows,
            // which are ranked 1 to 10 at bind.
            if (categoryType == CasinoCategoryType.TOP_10 && listType != CasinoCategoryListType.GRID) {
                existingItems.take(10).forEach { item ->
                    if (pixelPlus) {
                        freshItems.add(ListItem.PixelPlusTop10Item(item, categoryType))
                    } else {
                        freshItems.add(ListItem.Top10Item(item, categoryType))
                    }
                }
            } else {
                // pixelPlus is checked before isLive, so with pixel-plus on, live games also
                // become PixelPlusNormalItem and never reach the live card.
                existingItems.forEach { item ->
                    if (pixelPlus) {
                        freshItems.add(ListItem.PixelPlusNormalItem(item, categoryType))
                    } else if (item.isLive()) {
                        freshItems.add(ListItem.LiveItem(item, categoryType))
                    } else {
                        freshItems.add(ListItem.RngItem(item, categoryType))
                    }
                }
            }
        }
    }

    /**
     * Sets the row width first, for skeletons too, then binds by holder class. Each cast assumes
     * the view type in getItem matches the wrapper built in refreshItems; a mismatch throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Branches are tried in order, so a non-grid TOP_10 list wraps its content even with
            // pixel-plus on.
            listType != CasinoCategoryListType.GRID && categoryType == CasinoCategoryType.TOP_10 -> {
                holder.itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            listType == CasinoCategoryListType.GRID -> holder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // With pixel-plus on outside a grid or top-ten list, no width is set here, and the
            // holder keeps whatever width it already had.
            !pixelPlus -> holder.itemView.layoutParams.width = tileWidth
        }

        when (holder) {
            is SkeletonViewHolder -> {}
            is CasinoGameViewHolder3 -> {
                val item = (getItem(position) as ListItem.RngItem)
                holder.bind(item.game, categoryType)
            }
            is CasinoGameViewHolder2 -> {
                val item = (getItem(position) as ListItem.LiveItem)
                holder.bind(item.game, categoryType)
            }
            is CasinoGameViewHolder4 -> {
                val item = (getItem(position) as ListItem.Top10Item)
                // Rank is one-based: position 0 is shown as 1.
                holder.bind(item.game, position + 1)
            }
            is GameTileViewHolder -> {
                val item = (getItem(position) as ListItem.PixelPlusNormalItem)
                holder.bind(item.game, categoryType)
            }
            is ComposeGameViewHolder -> {
                // View type 4 builds either this holder or GameTileViewHolder, so both receive the
                // same wrapper.
                val item = (getItem(position) as ListItem.PixelPlusNormalItem)
                holder.bind(item.game, categoryType)
            }
            is GameTileViewHolder2 -> {
                val item = (getItem(position) as ListItem.PixelPlusTop10Item)
                holder.bind(item.game, position + 1)
            }
            is CasinoGameViewHolder -> {
                // Holder built for view type 5, which receives the pixel-plus top-ten wrapper.
                val item = (getItem(position) as ListItem.PixelPlusTop10Item)
                holder.bind(item.game)
                // The icon's visibility is reset on every bind, but the image and start margin are
                // written only when the rank has a valid icon.
                TopTenImage.fromPosition(position + 1).let { icon ->
                    val rightIcon = holder.binding.rightIcon
                    val rootLayout = holder.binding.rootLayout

                    rightIcon.isVisible = icon.isValid
                    if (icon.isValid) {
                        rightIcon.setImageResource(icon.imageResId)
                        (rootLayout.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            marginStart = holder.binding.root.context.resources.getDimensionPixelSize(icon.marginStart)
                            // Assigning the params back is what applies the changed margin, since
                            // setLayoutParams requests a new layout.
                            rootLayout.layoutParams = this
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each view type to a holder; any number not listed throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = CasinoGameCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CasinoGameViewHolder3(
                    binding,
                    imageUtils,
                    gameTileRules,
                    showLabels,
                    gameActionClicked = { game, state ->
                        if (game != null) {
                            // Clicks that report a null game are dropped before reaching the
                            // listener.
                            listener?.onGameActionClicked(game, state)
                        }
                    }
                )
            }
            2 -> {
                CasinoGameViewHolder2(
                    CasinoGameCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
                    imageUtils,
                    gameTileRules,
                    showLabels,
                    gameActionClicked = { game, state ->
                        if (game != null) {
                            listener?.onGameActionClicked(game, state)
                        }
                    }
                )
            }
            // Unlike types 1, 2 and 4, this lambda forwards without a null check.
            3 -> {
                CasinoGameViewHolder4(
                    CasinoGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imageUtils,
                    gameTileRules,
                    showLabels,
                    gameActionClicked = { game, state ->
                        listener?.onGameActionClicked(game, state)
                    }
                )
            }
            4 -> {
                if (useCompose) {
                    ComposeGameViewHolder(
                        binding = ComposeContainerBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
                        gameTileRules = gameTileRules,
                        showLabels = showLabels,
                        useAspectRatio = useAspectRatio,
                        gameActionClicked = { game, state ->
                            if (game != null) {
                                listener?.onGameActionClicked(game, state)
                            }
                        },
                    )
                } else {
                    GameTileViewHolder(
                        GameTagCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        imageUtils,
                        gameTileRules,
                        showLabels,
                        useAspectRatio = useAspectRatio,
                        gameActionClicked = { game, state ->
                            if (game != null) {
                                listener?.onGameActionClicked(game, state)
                            }
                        }
                    )
                }
            }
            5 -> {
                if (useCompose) {
                    CasinoGameViewHolder(
                        ComposeRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
                        gameTileRules,
                        showLabels,
                        object : CasinoGameViewHolder.Listener {
                            // A plain tap with a null game is ignored; only non-null games reach
                            // the listener.
                            override fun onGameClicked(game: CasinoGameViewModel?) {
                                if (game != null) {
                                    listener?.onGameClicked(game)
                                }
                            }

                            override fun onGameActionClicked(game: CasinoGameViewModel, isLobbyGame: Boolean) {
                                listener?.onGameActionClicked(game, isLobbyGame)
                            }
                        },
                    )
                } else {
                    GameTileViewHolder2(
                        IncludedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        imageUtils,
                        gameTileRules,
                        showLabels,
                        gameActionClicked = { game, state ->
                            listener?.onGameActionClicked(game, state)
                        }
                    )
                }
            }
            // The skeleton layout is chosen from the live rule value, not from the pixelPlus
            // field.
            0 -> {
                val rootView = if (!gameTileRules.isPixelPlusEnabled) {
                    PulsatingHostBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                } else {
                    PulsatingBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                }

                SkeletonViewHolder(rootView).apply {
                    // In pixel-plus with useAspectRatio, the thumb container gets a
                    // width-to-height ratio of 3:4, so placeholder tiles match the proportions of
                    // the aspect-ratio game tiles.
                    if (gameTileRules.isPixelPlusEnabled && useAspectRatio) {
                        itemView.findViewById<View>(R.id.cv_thumb_container).let {
                            it.layoutParams = (it.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                                dimensionRatio = "3:4"
                            }
                        }
                    }
                }
            }
            else -> throw RuntimeException("Unsupported ViewHolder type for Casino Category Adapter")
        }
    }
}

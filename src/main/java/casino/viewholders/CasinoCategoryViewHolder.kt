/*
 * Drives one casino category card: a video poster and player handled by the base class, a title
 * bar, and a strip of mini game tiles in a portrait container, a landscape container, or both. At
 * construction, each Flow helper gets its gap and tile sizes, and its tiles are cut down to what
 * fits the container's measured size; the remaining tiles are collected into tileHolders. bind()
 * hands the video and poster URLs to the player, then keeps posting itself to the containers until
 * tilesBound is true, and only then fills tiles from the category's games. Tile clicks map a tile
 * index back to the same index in games and report it to the listener.
 */
package casino.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.ui.PlayerView
import casino.adapters.CasinoAdapter.CasinoTileListener
import casino.helpers.GameTileRules
import casino.helpers.PlayerPool
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TimestampedView
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.testtags.categoryTag
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.hasText
import common.helpers.AppUtils
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CasinoMiniGameBinding
import gr.valdelor.sportsbook.databinding.GameThumbItemBinding2
import gr.valdelor.sportsbook.databinding.PlayerCardBinding
import kotlin.math.floor

class CasinoCategoryViewHolder(
    itemView: View,
    val imageUtils: ImageUtilsIf,
    val gameTileRules: GameTileRules,
    lifecycleScope: LifecycleCoroutineScope,
    dispatcherProvider: DispatcherProvider,
    videoPlayerPool: PlayerPool,
    playerActions: kotlinx.coroutines.flow.e<*>,
    val listener: CasinoTileListener
) : CasinoVideoViewHolder(itemView, imageUtils, lifecycleScope, dispatcherProvider, videoPlayerPool, playerActions) {

    /**
     * Games copied from the last bound category; a tile's index in tileHolders is also its game's
     * index here.
     */
    val binding: PlayerCardBinding = PlayerCardBinding.bind(itemView)
    var category: CasinoCategory? = null
    val games = mutableListOf<CasinoGameViewModel>()

    val tileHolders = mutableListOf<GameTile>()
    /**
     * Number of tiles left after trimming; bind shows at most this many games.
     */
    var gameCount = 0
    var tilesBound = false
    /**
     * Holds category.id once bind runs, and -1 before that; it is passed to the listener as the
     * category position.
     */
    var categoryPosition = -1

    /**
     * Views of one tile; portrait tiles leave overlay, title and subtitle null, and landscape
     * tiles leave moreInfoView null, so bind can fill both kinds through the same null-safe calls.
     */
    class GameTile(
        val parentView: View,
        val imageContainer: CardView,
        val imageView: ImageView,
        val overlayView: AppCompatImageView?,
        val titleView: TextView?,
        val subtitleView: TextView?,
        val moreInfoView: ViewGroup?
    )

    init {
        binding.incCategoryTitleHolder.elements.cvElements.makeVisible()
        /**
         * The category read here is the one current at tap time, which is null before the first
         * bind.
         */
        binding.incCategoryTitleHolder.llTitleHolder.setOnSafeClickListenerWithDelay(500) {
            listener.onCategoryTitleClicked(category)
        }
        binding.cvComponent.setOnSafeClickListenerWithDelay(500) {
            listener.onCategoryButtonClicked(category)
        }
        binding.flowPortrait?.let { flow ->
            flow.setHorizontalGap(getGapSize(flow, true).toInt())
            flow.setVerticalGap(getGapSize(flow, true).toInt())

            flow.setHorizontalStyle(
                if (
                    gameTileRules.isGridGames
                ) Flow.CHAIN_PACKED else Flow.CHAIN_SPREAD_INSIDE
            )

            val tileSize = getTileSize(flow, true)

            // Portrait tiles get only a width; their height stays as set in the layout.
            flow.referencedIds.forEach { id ->
                binding.clMiniGamesContainerPortrait?.findViewById<View>(id)?.let { view ->
                    view.updateLayoutParams {
                        width = tileSize.toInt()
                    }
                }
            }
        }

        binding.flowLandscape?.let { flow ->
            flow.setHorizontalGap(getGapSize(flow, false).toInt())
            flow.setVerticalGap(getGapSize(flow, false).toInt())

            val tileSize = getTileSize(flow, false)
            flow.referencedIds.forEach { id ->
                binding.clMiniGamesContainerLandscape?.findViewById<View>(id)?.let { view ->
                    val miniGameBinding = GameThumbItemBinding2.bind(view)
                    // The thumb card's params are changed in place and never set back, so the
                    // requestLayout calls below are what make the new size take effect.
                    val layoutParams = miniGameBinding.cvGameThumb.layoutParams
                    layoutParams.width = tileSize.toInt()
                    layoutParams.height = tileSize.toInt()
                }
            }
        }

        binding.clMiniGamesContainerPortrait?.requestLayout()
        binding.clMiniGamesContainerLandscape?.requestLayout()

        binding.clMiniGamesContainerPortrait?.let { constraint ->
            val flow = binding.flowPortrait
            // measuredWidth can only be trusted once the container has been laid out and has no
            // layout pending; otherwise the trimming waits for a layout change listener.
            if (constraint.isLaidOut && !constraint.isLayoutRequested) {
                // Keep only as many tiles as fit in the container's width
                val tileSize = getTileSize(constraint, true)
                val horizontalPadding = getDimensionFromResource(
                    R.dimen.casino__video_themed_category_tile_container_padding_portrait,
                    constraint
                )
                val verticalGap = getGapSize(constraint, true)
                // Padding is taken off both sides.
                val availableWidth = constraint.measuredWidth - horizontalPadding * 2
                val columnWidth = verticalGap + tileSize
                val rawColumns = (availableWidth / columnWidth).let { floor(it).toInt() }
                // rawColumns counts tile-plus-gap units, and the last tile needs no trailing gap,
                // so one more column is added when it still fits. Example: available 1064, tile
                // 200, gap 16 give columnWidth 216 and rawColumns 4; 4*216+200 = 1064 fits, so 5
                // tiles are kept.
                val columns = if (rawColumns * columnWidth + tileSize <= availableWidth) {
                    rawColumns + 1
                } else {
                    rawColumns
                }
                val idsToKeep = flow?.referencedIds?.toList()?.take(columns) ?: emptyList()
                val idsToRemove = flow?.referencedIds?.toList()?.filterNot { id ->
                    idsToKeep.contains(id)
                }

                // The Flow's ids are reduced before the extra views are removed, so it no longer
                // lists the views taken out next.
                flow?.setReferencedIds(idsToKeep.toIntArray())

                idsToRemove?.forEach { id ->
                    constraint.findViewById<View>(id)?.let { view ->
                        constraint.removeView(view)
                    }
                }

                bindMiniGameTiles(constraint)
            } else {
                constraint.addOnLayoutChangeListener(TileWidthLayoutTrimmer(this))
            }
        }

        binding.clMiniGamesContainerLandscape?.let { constraint ->
            val flow = binding.flowLandscape
            if (constraint.isLaidOut && !constraint.isLayoutRequested) {
                // Keep only as many rows as fit in the container's height, at least one
                val tileSize = getTileSize(constraint, false)
                val verticalGap = getGapSize(constraint, false)
                val rowHeight = constraint.measuredHeight
                val rowUnit = tileSize + verticalGap
                // Each kept id counts as one row. Example: height 500, tile 150, gap 10 give
                // rowUnit 160 and rawRows 3; 3*160+150 = 630 is over 500, so 3 rows are kept,
                // bounded below by 1 and above by the number of referenced tiles.
                val rawRows = floor(rowHeight / rowUnit).toInt()
                val rows = if (rawRows * rowUnit + tileSize <= rowHeight) {
                    rawRows + 1
                } else {
                    rawRows
                }.coerceAtLeast(1).coerceAtMost(flow?.referencedIds?.size ?: 1)
                val idsToKeep = flow?.referencedIds?.toList()?.take(rows) ?: emptyList()
                val idsToRemove = flow?.referencedIds?.toList()?.filterNot { id ->
                    idsToKeep.contains(id)
                }

                flow?.setReferencedIds(idsToKeep.toIntArray())

                idsToRemove?.forEach { id ->
                    constraint.findViewById<View>(id)?.let { view ->
                        constraint.removeView(view)
                    }
                }

                bindMiniGameRows(constraint)
            } else {
                constraint.addOnLayoutChangeListener(TileLayoutTrimmer(this))
            }
        }
    }

    /**
     * Builds landscape tile holders from the Flow's current ids, in order, so tile index i is
     * wired to game index i. It replaces tileHolders and gameCount and sets tilesBound. If both
     * containers exist, whichever bind method runs last decides the tiles.
     */
    fun bindMiniGameRows(view: View) {
        val flow = binding.flowLandscape

        val newTileHolders = mutableListOf<GameTile>()

        flow?.referencedIds?.forEachIndexed { index, id ->
            val gameView = view.findViewById<View>(id)
            val bindings = GameThumbItemBinding2.bind(gameView)

            gameView.setOnSafeClickListenerWithDelay(500) {
                onGameClick(index)
            }

            // Returning true consumes the long press, so the normal click handler does not also
            // fire.
            gameView.setOnLongClickListener {
                onGameLongClick(index)
                true
            }

            newTileHolders.add(
                GameTile(
                    parentView = gameView,
                    imageContainer = bindings.cvGameThumb,
                    imageView = bindings.imgMiniGame,
                    overlayView = bindings.playGameIcon,
                    titleView = bindings.titleText,
                    subtitleView = bindings.providerText,
                    moreInfoView = null
                )
            )
        }

        tileHolders.clear()
        tileHolders.addAll(newTileHolders)
        gameCount = tileHolders.size
        tilesBound = true
    }

    /**
     * Portrait version of bindMiniGameRows, with the same index wiring and state updates. Here the
     * more-info container also opens the long-press action.
     */
    fun bindMiniGameTiles(view: View) {
        val flow = binding.flowPortrait

        val newTileHolders = mutableListOf<GameTile>()

        flow?.referencedIds?.forEachIndexed { index, id ->
            val gameView = view.findViewById<View>(id)
            val bindings = CasinoMiniGameBinding.bind(gameView)
            val moreInfoContainer = bindings.itemCasinoMoreInfo.itemCasinoMoreInfo

            gameView.setOnSafeClickListenerWithDelay(500) {
                onGameClick(index)
            }
            moreInfoContainer.setOnSafeClickListenerWithDelay(500) {
                onGameLongClick(index)
            }
            gameView.setOnLongClickListener {
                onGameLongClick(index)
                true
            }

            newTileHolders.add(
                GameTile(
                    parentView = gameView,
                    imageContainer = bindings.root,
                    imageView = bindings.imgMiniGame,
                    overlayView = null,
                    titleView = null,
                    subtitleView = null,
                    moreInfoView = moreInfoContainer
                )
            )
        }

        tileHolders.clear()
        tileHolders.addAll(newTileHolders)
        gameCount = tileHolders.size
        tilesBound = true
    }

    /**
     * Supplies the poster image view that the base video holder works with.
     */
    override fun thumbnailView(): ImageView {
        return binding.ivPoster
    }

    override fun playerView(): PlayerView {
        return binding.videoPlayer
    }

    /**
     * Grid mode uses one shared gap for both orientations. Otherwise the portrait flag picks the
     * portrait vertical gap or the landscape vertical margin; the flag names the container, not
     * the device orientation.
     */
    fun getGapSize(view: View, portrait: Boolean): Float {
        return if (gameTileRules.isGridGames) getDimensionFromResource(
            R.dimen.casino_pixel_plus__themed_grid_items_gap,
            view
        ) else if (portrait) {
            getDimensionFromResource(
                R.dimen.casino__video_themed_category_tile_vertical_gap_portrait,
                view
            )
        } else {
            getDimensionFromResource(R.dimen.casino__video_themed_category_tile_vertical_margin, view)
        }
    }

    /**
     * Same choice pattern as getGapSize: grid mode has its own portrait and landscape sizes, while
     * the other mode uses the plain tile size for portrait and the tile-with-metadata size for
     * landscape.
     */
    fun getTileSize(view: View, portrait: Boolean): Float {
        return if (gameTileRules.isGridGames) {
            if (portrait) getDimensionFromResource(
                R.dimen.casino_pixel_plus_video_themed_category_mini_game_tile_size_portrait,
                view
            ) else
                getDimensionFromResource(
                    R.dimen.casino_pixel_plus_video_themed_category_mini_game_tile_size_landscape,
                    view
                )
        } else {
            if (portrait) {
                getDimensionFromResource(R.dimen.casino__video_themed_category_tile_size, view)
            } else {
                getDimensionFromResource(R.dimen.casino_mini_game_tile_with_metadata_size, view)
            }
        }
    }

    fun bind(category: CasinoCategory) {
        val video: String = category.videoUrl
        val avatar: String = category.avatarImage
        val poster: String = category.videoPoster

        // The URLs go into the base class before startPlayerActions and bindPlayer, which run on
        // every call, including each re-posted one.
        playerUrl = video
        imageUrl = poster

        startPlayerActions()
        bindPlayer()

        this.category = category

        categoryPosition = category.id

        // Tiles are bound only after the containers have been laid out
        if (!tilesBound) {
            // Each existing container posts its own retry, so with both present bind can run twice
            // per pass until tilesBound is set.
            binding.clMiniGamesContainerPortrait?.post {
                bind(category)
            }
            binding.clMiniGamesContainerLandscape?.post {
                bind(category)
            }
            return
        }

        val categoryRoot = binding.root
        val avatarImage = binding.ivAvatar
        val categoryInfo = binding.incCategoryTitleHolder

        categoryRoot.setViewTag(categoryTag(category))

        games.clear()
        games.addAll(category.games)

        // Games beyond the tile count are not shown, and tiles beyond the game count are hidden
        // below. Example: 4 tiles and 2 games leave tiles 2 and 3 gone.
        val shownGames = games.take(gameCount)
        shownGames.forEachIndexed { gameIndex, game ->
            tileHolders.getOrNull(gameIndex)?.let { tile ->
                val overlayView = tile.overlayView
                val titleView = tile.titleView

                tile.parentView.makeVisible()

                // Grid mode picks the landscape asset on landscape or tablet devices and the
                // portrait asset otherwise. The other mode prefers a mini image with text and
                // falls back to getImageUrl.
                val gameUrl = if (gameTileRules.isGridGames) {
                    if (AppUtils.isLandscape() || AppUtils.isTablet()) {
                        game.getGameAssets().landscapeImage
                    } else {
                        game.getGameAssets().portraitImage
                    }
                } else {
                    game.getMiniImage()?.takeIf { it.hasText() } ?: game.getImageUrl()
                }

                imageUtils.loadUrl(gameUrl, tile.imageView)

                titleView?.text = game.title
                titleView?.maxLines = if (gameTileRules.isGridGames) 2 else 1

                tile.subtitleView?.text = game.gameProvider.name

                // The more-info container is hidden on every bind, even though it is wired for
                // taps in bindMiniGameTiles.
                tile.moreInfoView?.makeGone()

                // The play overlay shows only in grid mode.
                if (gameTileRules.isGridGames) {
                    overlayView?.makeVisible()
                } else {
                    overlayView?.makeGone()
                }
            }
        }

        if (shownGames.size < tileHolders.size) {
            tileHolders
                .takeLast(tileHolders.size - shownGames.size)
                .forEach { tile ->
                    tile.parentView.makeGone()
                }
        }

        categoryInfo.title.text = category.title
        categoryInfo.elements.content.text = category.numberOfGames.toString()
        // An empty avatar URL hides the avatar view instead of loading it.
        if (avatar.isNotEmpty()) {
            avatarImage?.let { image ->
                image.makeVisible()
                imageUtils.loadUrlWithContext(image.context, avatar, image)
            }
        } else {
            avatarImage?.makeGone()
        }
        when (category.label) {
            CasinoCategoryLabel.NEW -> categoryInfo.label.cvLabel.makeVisible()
            CasinoCategoryLabel.NO_LABEL -> categoryInfo.label.cvLabel.makeGone()
        }
    }

    /**
     * Looks up the game by tile index. It records the index on the game and stores a
     * TimestampedView of the tile's image container as its cached feed state. Only if a category
     * is bound does it set that category's position from the adapter at tap time and tell the
     * listener. With no category, the index and snapshot are still written but nothing is
     * dispatched.
     */
    fun onGameClick(index: Int) {
        games.getOrNull(index)?.let { game ->
            game.setIndexInList(index)

            tileHolders.getOrNull(index)?.let { tile ->
                val snapshot = TimestampedView(tile.imageContainer)
                game.cachedFeedState = snapshot
            }

            category?.let { category ->
                category.position = absoluteAdapterPosition

                listener.onGameSelected(
                    game,
                    category,
                    categoryPosition
                )
            }
        }
    }

    /**
     * Same lookup and position update as onGameClick, with no image snapshot; it reports through
     * onGameActionClick with a final true argument.
     */
    fun onGameLongClick(index: Int) {
        games.getOrNull(index)?.let { game ->
            game.setIndexInList(index)

            category?.let { category ->
                category.position = absoluteAdapterPosition

                listener.onGameActionClick(
                    game,
                    category,
                    categoryPosition,
                    true
                )
            }
        }
    }
}

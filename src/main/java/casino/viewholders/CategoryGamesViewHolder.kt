/*
 * Shows a category as a card holding a fixed set of mini game tiles laid out by a Flow, plus an
 * icon, avatar, background image and title. Construction sizes the tiles and gaps. Once the
 * container's width is known, it drops the tiles that exceed the row limit and wires click
 * handlers onto the rest through initMiniGameItems, which marks the holder ready. bindCategory
 * waits, by reposting itself to the container, until that setup has run. It then fills the kept
 * tiles from the category's games in order and hides tiles that have no game.
 */
package casino.viewholders

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import casino.adapters.CasinoProviderAdapter
import casino.helpers.GameTileRules
import casino.presenters.CasinoProviderViewModel
import casino.views.extentions.setViewTag

import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.testtags.categoryTag

import common.helpers.AppUtils
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.CasinoMiniGameBinding
import gr.valdelor.sportsbook.databinding.LottieEmptyStateBinding

import kotlin.math.floor

class CategoryGamesViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    val gameTileRules: GameTileRules,
    val listener: CasinoProviderAdapter.CategoryAdapterHost,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Last bound category; it is null until bindCategory runs, and the click handlers pass it on
     * as the click origin.
     */
    var category: CasinoCategory? = null
    var categoryId: Int = -1
    /**
     * Number of tiles kept after trimming; bindCategory fills at most this many games.
     */
    private var visibleItemCount = 0
    /**
     * Set once initMiniGameItems has run; bindCategory defers itself while this is false.
     */
    private var tilesReady = false
    /**
     * Games of the current category; tile i shows games[i] and reports it when clicked.
     */
    val games = arrayListOf<CasinoGameViewModel>()
    val miniGameItems = arrayListOf<MiniGameItem>()

    val binding: LottieEmptyStateBinding = LottieEmptyStateBinding.bind(itemView)

    init {
        binding.also {
            it.root.setOnClickListener {
                // Card clicks are forwarded only when AppUtils.hasAnimationEnd accepts the current
                // category.
                if (AppUtils.hasAnimationEnd(category)) {
                    listener.adapter.categoryClickListener?.onCategoryClick(category, bindingAdapterPosition)
                }
            }

            val innerCardView = it.countBinding.cvElements
            it.countBinding.countText.text = itemView.context.getString(R.string.casino___generic_show_all)

            innerCardView.setContentPadding(
                AppUtils.dpToPx(8),
                AppUtils.dpToPx(8),
                AppUtils.dpToPx(8),
                AppUtils.dpToPx(8)
            )
            innerCardView.setCardBackgroundColor(
                MaterialColors.getColor(innerCardView, R.attr.bgGrayPaleDefault)
            )

            // Every tile the Flow references gets the same width, so the row math below can treat
            // all tiles as equal in size.
            it.flow.also { flow ->
                flow.setHorizontalGap(getItemGap(itemView).toInt())
                flow.setVerticalGap(getItemGap(itemView).toInt())

                val tileSize = getTileSize()
                flow.referencedIds.forEach { id ->
                    val referenced = it.clMiniGamesContainer.findViewById<View>(id)
                    if (referenced != null) {
                        val layoutParams = referenced.layoutParams
                        layoutParams.width = tileSize.toInt()
                        referenced.layoutParams = layoutParams
                    }
                }
                it.clMiniGamesContainer.requestLayout()
            }

            it.clMiniGamesContainer.apply {
                // If the container already has a valid layout, its measured width can be used now;
                // otherwise trimming waits for a layout pass.
                if (isLaidOut && !isLayoutRequested) {
                    val tileSize = getTileSize()
                    val totalHorizontalPadding = 2 * getDimensionFromResource(R.dimen.casino_themed_category_games_holder_padding)
                    val itemGap = getItemGap(this)
                    val availableWidth = measuredWidth - totalHorizontalPadding

                    // Each slot is one tile plus one gap. Example: an available width of 392 with
                    // tile 72 and gap 8 gives floor(392 / 80) = 4 slots, and 4 * 80 + 72 = 392
                    // still fits, so the first row takes 5 tiles. With a width of 340 the result
                    // is 4 slots, and 392 > 340 adds none.
                    val maxItemsPerRow = floor(availableWidth / (tileSize + itemGap)).toInt()

                    // One more tile fits when its width (without a trailing gap) still fits after the full slots
                    val justFitItem = if ((maxItemsPerRow * (tileSize + itemGap)) + tileSize <= availableWidth) 1 else 0
                    val maxItemsPerFirstRow = maxItemsPerRow + justFitItem

                    // The row limit times the per-row count gives how many tiles are kept; in the
                    // 5-per-row example, a portrait phone keeps 10.
                    val maxRows = when {
                        AppUtils.isLandscape() -> 1 //Show one row on landscape always
                        AppUtils.isTablet() -> 1 //Show one row on tablet always
                        else -> 2 //The rest can show up to 2 rows
                    }

                    val flow = it.flow
                    // Tiles beyond the limit are dropped from the Flow first and then removed from
                    // the container, so the Flow never references a view that is gone.
                    val referencedIds = flow.referencedIds.toList().take(maxItemsPerFirstRow * maxRows)
                    val allIds = flow.referencedIds.toList()
                    val removableIds = allIds.filterNot { referencedIds.contains(it) }
                    flow.referencedIds = referencedIds.toIntArray()

                    removableIds.forEach { id ->
                        val referenced = findViewById<View>(id)
                        if (referenced != null) {
                            removeView(referenced)
                        }
                    }

                    initMiniGameItems()
                } else {
                    // This path trims the tiles to the row limit once a real width is known, then
                    // sets them up.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // This fires only on a width change and then unregisters itself, so
                            // trimming and setup run once per holder. If the width never changes,
                            // tilesReady stays false and bindCategory keeps reposting.
                            if ((right - left) != (oldRight - oldLeft)) {
                                v.removeOnLayoutChangeListener(this)
                                trimTilesToRowLimit()
                                initMiniGameItems()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Same row-limit calculation as the immediate path in init, run from the layout listener once
     * the container has a measured width.
     */
    private fun trimTilesToRowLimit() {
        val container = binding.clMiniGamesContainer
        val tileSize = getTileSize()
        val totalHorizontalPadding = 2 * container.getDimensionFromResource(R.dimen.casino_themed_category_games_holder_padding)
        val itemGap = getItemGap(container)
        val availableWidth = container.measuredWidth - totalHorizontalPadding
        val maxItemsPerRow = floor(availableWidth / (tileSize + itemGap)).toInt()
        val justFitItem = if ((maxItemsPerRow * (tileSize + itemGap)) + tileSize <= availableWidth) 1 else 0
        val maxRows = when {
            AppUtils.isLandscape() -> 1
            AppUtils.isTablet() -> 1
            else -> 2
        }
        // Keeps the first (perRow + justFit) * rows tiles in Flow order; ids with no matching view
        // in the container are skipped on removal.
        val keptIds = binding.flow.referencedIds.toList().take((maxItemsPerRow + justFitItem) * maxRows)
        val removableIds = binding.flow.referencedIds.toList().filterNot { keptIds.contains(it) }
        binding.flow.referencedIds = keptIds.toIntArray()
        removableIds.forEach { id ->
            container.findViewById<View>(id)?.let { container.removeView(it) }
        }
    }

    /**
     * Tile size and gap switch together on the pixel-plus rule, so the row math and the applied
     * widths use the same set of sizes.
     */
    fun getTileSize() =
        binding.root.getDimensionFromResource(
            if (gameTileRules.isPixelPlusEnabled) {
                R.dimen.casino_pixel_plus_themed_category_mini_game_tile_size
            } else {
                R.dimen.mini_casino_game_tile_size
            }
        )

    fun getItemGap(view: View) =
        view.getDimensionFromResource(
            if (gameTileRules.isPixelPlusEnabled) {
                R.dimen.casino_pixel_plus__themed_grid_items_gap
            } else {
                R.dimen.casino_themed_category_games_holder_items_gap
            }
        )

    /**
     * Rebuilds the tile list from the Flow's current ids, so it must run after trimming. Each
     * tile's handlers capture its index and look up the game at that index when clicked.
     */
    fun initMiniGameItems() {
        miniGameItems.clear()
        miniGameItems.addAll(
            binding.flow.referencedIds.mapIndexed { index, it ->
                val view = binding.clMiniGamesContainer.findViewById<View>(it)
                val infoView = view.findViewById<View>(R.id.item_casino_more_info)
                val miniGameItemViewBinding = CasinoMiniGameBinding.bind(view)

                // A tap on a tile with no game at its index passes a null game to the host
                // listener, together with the host's adapter position.
                view.setOnClickListener {
                    listener.adapter.listener?.onGameClick(
                        games.getOrElse(index) { null },
                        CasinoProviderViewModel.GameClickOrigin.CategoryClick(category),
                        listener.adapterPosition
                    )
                }
                infoView.setOnClickListener {
                    listener.onGameInfoClick(
                        games.getOrElse(index) { null },
                        CasinoProviderViewModel.GameClickOrigin.CategoryClick(category),
                        listener.adapterPosition
                    )
                }
                // The info icon starts hidden, and bindCategory hides it again on each bind.
                infoView.makeGone()
                // Long press is always consumed, but it is reported only when a game exists at
                // this index.
                view.setOnLongClickListener {
                    games.getOrNull(index)?.let { game ->
                        listener.adapter.listener?.onGameLongPress(game)
                    }
                    true
                }
                MiniGameItem(
                    imageView = miniGameItemViewBinding.imgMiniGame,
                    parentView = view,
                    infoIcon = miniGameItemViewBinding.itemCasinoMoreInfo.itemCasinoMoreInfo
                )
            }
        )
        visibleItemCount = miniGameItems.size
        tilesReady = true
    }

    fun bindCategory(category: CasinoCategory) {
        // While the tiles are not set up, the bind is retried through the container's message
        // queue until initMiniGameItems has run.
        if (!tilesReady) {
            binding.clMiniGamesContainer.post{
                bindCategory(category) }
            return
        }
        this.category = category
        this.categoryId = category.id

        val imageUrl = category.iconUrl
        val lottieView = binding.animationView
        
        binding.root.setViewTag(categoryTag(category))

        // The game list is replaced, not merged, so tile clicks always resolve against the latest
        // category.
        games.clear()
        games.addAll(category.games)

        // A recycled holder may still have tiles hidden by an earlier bind, so each filled tile is
        // made visible again. Pixel-plus tiles load the asset base URL instead of the mini image.
        games.take(visibleItemCount).forEachIndexed { index, game ->
            miniGameItems.getOrNull(index)?.apply {
                parentView.makeVisible()
                imageUtils.loadUrl(
                    if(gameTileRules.isPixelPlusEnabled) {
                        game.getGameAssets().baseUrl
                    } else {
                        game.getMiniImage()
                    },
                    imageView
                )
                infoIcon.makeGone()
            }
        }

        // Example: 10 kept tiles and 3 games hide the last 7 tiles.
        if(games.size < miniGameItems.size) {
            miniGameItems.takeLast(miniGameItems.size - games.size).forEach {
                it.parentView.makeGone()
            }
        }

        // An empty icon URL hides the animation view instead of loading an image into it.
        if (imageUrl.isEmpty()) {
            lottieView.visibility = View.GONE
        } else {
            lottieView.visibility = View.VISIBLE
            imageUtils.loadUrlWithContext(lottieView.context, imageUrl, lottieView)
        }
        imageUtils.loadUrlWithContext(
            binding.endImage.context,
            category.backgroundImage,
            binding.endImage
        )
        imageUtils.loadUrlWithContext(
            binding.startImage.context,
            category.avatarImage,
            binding.startImage
        )
        binding.messageText.text = category.title
    }

    /**
     * View references for one tile, built in initMiniGameItems and reused across binds.
     */
    class MiniGameItem(
        val parentView: View,
        val imageView: ImageView,
        val infoIcon: View
    )
}

/*
 * Shows a horizontal row of casino game tiles, each holding one image, and sends taps and optional
 * long presses on a tile outward. Callers fill the public games list, and refreshItems turns it
 * into one GameItem per game in the base adapter's items. onBindViewHolder hands each holder its
 * game and calls populate to load the image. A tap goes to adapterListener.onGameClick, and a long
 * press goes to GameTileLongClickListener, which reads the holder's game and this adapter's
 * adapterListener.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.activities.ObjectHolder
import casino.helpers.GameTileRules
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ImageFrameBinding

class CasinoContinuePlayingInGameForYouAdapter(
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    val adapterListener: ObjectHolder
) : DiffRecyclerAdapter<CasinoContinuePlayingInGameForYouAdapter.ListItem>() {

    /**
     * This is the source list for refreshItems; changes here do not reach items until refreshItems
     * runs again.
     */
    val games = ArrayList<CasinoGameViewModel>()

    abstract class ListItem(itemType: Int) : DiffRecyclerAdapter.BaseItem(itemType) {
        class GameItem(val game: CasinoGameViewModel) : ListItem(TYPE_GAME) {
            /**
             * Content equality uses the model's own ==, so any field difference counts as changed
             * content.
             */
            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                if (obj !is GameItem) {
                    return false
                }
                return game == obj.game
            }

            /**
             * Two entries are the same item when their gameId matches, even if other fields
             * differ.
             */
            override fun equalsItem(obj: RecyclerItemDiff): Boolean {
                if (obj is GameItem) {
                    return game.gameId == obj.game.gameId
                }
                return false
            }
        }
    }

    /**
     * The holder is inner so its click handlers can reach adapterListener and pass this adapter to
     * the long-click listener.
     */
    inner class GameTileViewHolder(
        val binding: ImageFrameBinding,
        private val imageUtils: ImageUtilsIf,
        gameTileRules: GameTileRules
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in onBindViewHolder before populate; while it is null, taps are ignored and populate
         * draws nothing.
         */
        var game: CasinoGameViewModel? = null

        init {
            binding.root.setOnSafeClickListener {
                game?.let { adapterListener.onGameClick(it) }
            }

            // The long-press handler is attached only when gameTileRules.toggle(true) returns
            // true, and this is decided once per holder at creation.
            if (gameTileRules.toggle(true)) {
                binding.root.setOnLongClickListener(
                    GameTileLongClickListener(
                        item = this@GameTileViewHolder,
                        adapter = this@CasinoContinuePlayingInGameForYouAdapter
                    )
                )
            }
        }

        fun populate() {
            game?.also { item ->
                with(binding) {
                    val imageUrl = item.getGameAssets().imageUrl
                    if (imageUrl.isNotEmpty()) {
                        imageUtils.loadUrlWithContext(
                            context = image.context,
                            url = imageUrl,
                            imageView = image
                        )
                    } else {
                        // Clearing the drawable stops a reused holder from still showing the
                        // previous game's image when the new game has no URL.
                        image.setImageDrawable(null)
                    }
                }
            }
        }
    }

    override fun refreshItems() {
        // Items are rebuilt from scratch, one GameItem per entry in games and in the same order;
        // an empty games list gives an empty row.
        items.clear()
        games.forEach {
            items.add(ListItem.GameItem(it))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_GAME -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.casino_pixel_plus_continue_playing_game_tile, parent, false)
                // This adapter creates only one holder type; any other viewType reaches the else
                // branch and throws.
                GameTileViewHolder(ImageFrameBinding.bind(view), imageUtils, gameTileRules)
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameTileViewHolder -> (items[position] as ListItem.GameItem).also { item ->
                holder.game = item.game
                holder.populate()
            }
        }
    }

    companion object {
        private const val TYPE_GAME = 1
    }
}

/*
 * Shows the games of one hot or cold casino category as rows with a title, a provider, an image
 * and an RTP figure drawn in hot or cold style. setGames copies the games and the category, and
 * refreshItems rebuilds the item list from that copy. Each item is a standard or a pixel-plus
 * item, chosen by gameTileRules.isPixelPlusEnabled, and its view type (0 or 1) picks the binding
 * and view holder that onCreateViewHolder creates. onBindViewHolder casts the item to the class
 * that matches the holder. Taps and long presses go to clickListener with the game the holder last
 * bound.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.helpers.GameTileRules
import casino.viewholders.CategoryGameListener
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.helpers.CurrencyFormatter
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.RowCasinoHotColdGameBinding
import gr.valdelor.sportsbook.databinding.RowCasinoPixelPlusHotColdGameBinding

/**
 * imageUtils and gameTileRules are handed to every view holder, and refreshItems also uses
 * gameTileRules to choose the tile variant.
 */
class CasinoHotColdCategoryAdapter(
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules
) : DiffRecyclerAdapter<CasinoHotColdCategoryAdapter.ListItem>() {

    /**
     * One category is stored for the whole adapter, so every row built by refreshItems gets the
     * same isHot value.
     */
    enum class CategoryType {
        HOT, COLD
    }
    
    /**
     * The Int passed to BaseItem is the view type that onCreateViewHolder switches on; only 0 and
     * 1 are handled there.
     */
    abstract class ListItem(type: Int) : DiffRecyclerAdapter.BaseItem(type) {
        // View type 0: standard game tile
        class GameItem(val game: CasinoGameViewModel, val isHot: Boolean) : ListItem(0) {
            /**
             * Identity is the gameId within the same subclass, so a GameItem and a
             * GameItemPixelPlus for the same game never count as the same item.
             */
            override fun equalsItem(obj: RecyclerItemDiff): Boolean {
                if (obj !is GameItem) return false
                return game.gameId == obj.game.gameId
            }

            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                if (obj is GameItem) {
                    // Only the fields that bind reads are compared, rtp among them, so a
                    // changed rtp alone rebinds the row.
                    return game.gameId == obj.game.gameId &&
                            game.getRtp() == obj.game.getRtp() &&
                            game.getImageUrl() == obj.game.getImageUrl() &&
                            game.getFallbackImageUrl() == obj.game.getFallbackImageUrl() &&
                            game.title == obj.game.title &&
                            game.gameProvider.name == obj.game.gameProvider.name &&
                            isHot == obj.isHot
                }
                return false
            }
        }

        // View type 1: pixel-plus game tile
        class GameItemPixelPlus(val game: CasinoGameViewModel, val isHot: Boolean) : ListItem(1) {
            override fun equalsItem(obj: RecyclerItemDiff): Boolean {
                if (obj !is GameItemPixelPlus) return false
                return game.gameId == obj.game.gameId
            }

            /**
             * Unlike GameItem, this also compares tileImageURL, because the pixel-plus bind loads
             * that URL first.
             */
            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                if (obj is GameItemPixelPlus) {
                    return game.gameId == obj.game.gameId &&
                            game.getImageUrl() == obj.game.getImageUrl() &&
                            game.getFallbackImageUrl() == obj.game.getFallbackImageUrl() &&
                            game.getGameAssets().tileImageURL == obj.game.getGameAssets().tileImageURL &&
                            game.getRtp() == obj.game.getRtp() &&
                            game.title == obj.game.title &&
                            game.gameProvider.name == obj.game.gameProvider.name && 
                            isHot == obj.isHot
                }
                return false
            }
        }
    }

    /**
     * While this is null, taps and long presses on rows do nothing.
     */
    var clickListener: CategoryGameListener? = null
    /**
     * This is the adapter's own list of the games last passed to setGames; refreshItems reads from
     * it.
     */
    private val games = ArrayList<CasinoGameViewModel>()
    private var categoryType: CategoryType = CategoryType.HOT


    /**
     * Rebuilds the whole list on each call. For example, three games with category HOT and
     * pixel-plus enabled give three GameItemPixelPlus items, each with isHot = true.
     */
    override fun refreshItems() {
        items.clear()
        for (game in games) {
            if (gameTileRules.isPixelPlusEnabled) {
                items.add(ListItem.GameItemPixelPlus(game, categoryType == CategoryType.HOT))
            } else {
                items.add(ListItem.GameItem(game, categoryType == CategoryType.HOT))
            }
        }
    }

    fun setGames(games: List<CasinoGameViewModel>, categoryType: CategoryType) {
        // Clearing and then adding the games means later adds or removes on the caller's list do
        // not change what this adapter shows.
        this.games.clear()
        this.games.addAll(games)
        this.categoryType = categoryType
        submitList(null)
    }

    /**
     * viewType comes from the ListItem type; any value other than 0 or 1 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = RowCasinoHotColdGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GameViewHolder(binding, imageUtils, gameTileRules)
            }
            1 -> {
                val binding = RowCasinoPixelPlusHotColdGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PixelPlusGameViewHolder(binding, imageUtils, gameTileRules)
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * The casts rely on each holder having been created for the item's own view type, so a
     * GameViewHolder only ever receives a GameItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is GameViewHolder) {
            holder.bind((item as ListItem.GameItem).game, item.isHot)
        } else if (holder is PixelPlusGameViewHolder) {
            holder.bind((item as ListItem.GameItemPixelPlus).game, item.isHot)
        }
    }


    inner class GameViewHolder(
        val binding: RowCasinoHotColdGameBinding,
        private val imageUtils: ImageUtilsIf,
        private val gameTileRules: GameTileRules
    ) : RecyclerView.ViewHolder(binding.root) {

        var game: CasinoGameViewModel? = null

        init {
            // The listeners are attached once, when the holder is created. They read game at click
            // time, so a recycled holder reports the game it currently shows.
            itemView.setOnSafeClickListener { onItemClick() }
            // This is checked only when the holder is created. A later change in the rule does not
            // affect holders that already exist.
            if (gameTileRules.isLongPressEnabled(true)) {
                itemView.setOnLongClickListener {
                    onItemLongClick()
                    true
                }
                binding.flMore.setOnSafeClickListener { onItemLongClick() }
            }
        }

        fun bind(game: CasinoGameViewModel, isHot: Boolean) {
            this.game = game
            val name = binding.tvTitle
            val image = binding.ivGame

            name.text = game.title
            binding.tvSubtitle.text = game.gameProvider.name

            // The image loads if either URL is non-empty, with the fallback URL passed as altText.
            // Otherwise the drawable is cleared so a recycled row does not keep the previous
            // game's image.
            if (game.getImageUrl().isNotEmpty() || game.getFallbackImageUrl().isNotEmpty()) {
                imageUtils.loadWithOptions(
                        image.context,
                        image,
                        ImageUtilsInput.Builder(game.getImageUrl()).altText(game.getFallbackImageUrl()).build()
                )
            } else {
                image.setImageDrawable(null)
            }

            gameTileRules.updateInfoIconVisibility(binding.flMore, true)

            binding.ivAmount.setImageResource(if (isHot) R.drawable.ic_rtp_hot else R.drawable.ic_rtp_cold)

            val rtp = binding.tvAmount
            // The RTP is formatted without decimals and with at most 4 digits, and "%" is appended
            // directly to the text.
            rtp.text = CurrencyFormatter.formatDecimalDefaults(
                    game.getRtp(),
                    hasDecimal = false,
                    maxDigitsIfNotHavingDecimal = 4
            ) + "%"
            // The text colour follows the category: an amber theme attribute for hot and a sky
            // theme attribute for cold.
            rtp.applyThemeTextColor(
                    if (isHot) R.attr.textAmber else R.attr.textSky
            )
        }

        private fun onItemClick() {
            game?.let {
                // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no
                // longer attached to the adapter.
                clickListener?.onGameClicked(it, absoluteAdapterPosition)
            }
        }

        private fun onItemLongClick() {
            game?.let {
                clickListener?.onGameLongClicked(it)
            }
        }
    }

    inner class PixelPlusGameViewHolder(
        val binding: RowCasinoPixelPlusHotColdGameBinding,
        private val imageUtils: ImageUtilsIf,
        private val gameTileRules: GameTileRules,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the game from the last bind, which the click handlers read. It stays null until
         * the first bind, so clicks before then are ignored.
         */
        var game: CasinoGameViewModel? = null

        init {
            itemView.setOnSafeClickListener { onItemClick() }
            // This follows the same long-press rule as the standard tile; flMore opens the same
            // long-click action.
            if (gameTileRules.isLongPressEnabled(true)) {
                itemView.setOnLongClickListener {
                    onItemLongClick()
                    true
                }
                binding.flMore.setOnSafeClickListener { onItemLongClick() }
            }
        }

        fun bind(game: CasinoGameViewModel, isHot: Boolean) {
            this.game = game
            val name = binding.tvTitle
            val image = binding.ivGame

            name.text = game.title
            binding.tvSubtitle.text = game.gameProvider.name

            // The pixel-plus tile image is preferred here, with the general image URL as altText;
            // the fallback URL is never used.
            if (game.getGameAssets().tileImageURL.isNotEmpty() || game.getImageUrl().isNotEmpty()) {
                imageUtils.loadWithOptions(
                    image.context,
                    image,
                    ImageUtilsInput.Builder(game.getGameAssets().tileImageURL)
                        .altText(game.getImageUrl())
                        .build(),
                )
            } else {
                image.setImageDrawable(null)
            }
            gameTileRules.updateInfoIconVisibility(binding.flMore, true)

            binding.ivAmount.setImageResource(if (isHot) R.drawable.ic_rtp_hot else R.drawable.ic_rtp_cold)

            val rtp = binding.tvAmount
            // The percentage text comes from a string resource rather than a literal "%". This
            // tile sets no category text colour.
            rtp.text = rtp.context.getString(
                R.string.casino___rtp_value,
                CurrencyFormatter.formatDecimalDefaults(game.getRtp(), hasDecimal = false, maxDigitsIfNotHavingDecimal = 4),
            )

        }

        private fun onItemClick() {
            game?.let {
                clickListener?.onGameClicked(it, absoluteAdapterPosition)
            }
        }

        /**
         * Sends only the game to the listener, without a position, unlike onItemClick.
         */
        private fun onItemLongClick() {
            game?.let {
                clickListener?.onGameLongClicked(it)
            }
        }
    }
}

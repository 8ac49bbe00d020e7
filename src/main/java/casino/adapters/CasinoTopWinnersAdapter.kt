/*
 * Lists top winners, one row per entry in topWinners, each showing the user, the game, the amount
 * won and the game image. refreshItems rebuilds the item list from topWinners, and TopWinnerItem
 * supplies the identity and content checks the DiffRecyclerAdapter base uses for diffing. Each
 * TopWinnerViewHolder registers its click listeners once in init and reads the winner most
 * recently set by bind. Game clicks and more-info clicks go to the ItemListBuilder, and share
 * actions go through createSharingIntentAndShare.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.helpers.GameTileRules
import casino.viewholders.ItemListBuilder
import com.betano.sportsbook.R
import com.selrinix.casino.model.TopWinner
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.helpers.CurrencyFormatter
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CasinoTopWinnerBinding

class CasinoTopWinnersAdapter(
    val imageUtils: ImageUtilsIf,
    val gameTileRules: GameTileRules,
    val adapterListener: ItemListBuilder) : DiffRecyclerAdapter<CasinoTopWinnersAdapter.TopWinnerListItem>() {

    /**
     * Only refreshItems reads this list, so changes appear after the next refresh.
     */
    val topWinners = ArrayList<TopWinner>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_VIDEO_CATEGORY_ITEM -> {
                val view = CasinoTopWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Any view type other than the single declared one throws.
                TopWinnerViewHolder(view, imageUtils, gameTileRules)
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopWinnerViewHolder) {
            (getItem(position) as TopWinnerListItem.TopWinnerItem).topWinner.let {
                holder.bind(it)
            }
        }
    }

    override fun refreshItems() {
        // Clears and rebuilds the whole list on each call, keeping topWinners' order.
        items.let { itemsList ->
            itemsList.clear()
            topWinners.forEach {
                itemsList.add(TopWinnerListItem.TopWinnerItem(it))
            }
        }
    }

    abstract class TopWinnerListItem(itemType: Int) : DiffRecyclerAdapter.BaseItem(itemType) {
        class TopWinnerItem(val topWinner: TopWinner) : TopWinnerListItem(VIEW_TYPE_VIDEO_CATEGORY_ITEM) {
            /**
             * Identity is the user name alone, so two entries for the same user are treated as the
             * same row by the diff.
             */
            override fun equalsItem(baseItem: RecyclerItemDiff): Boolean =
                baseItem is TopWinnerItem &&
                        topWinner.userName == baseItem.topWinner.userName

            /**
             * Amount is compared as well, so a change only in amount causes the row to be
             * rebound.
             */
            override fun equalsContent(baseItem: RecyclerItemDiff): Boolean =
                baseItem is TopWinnerItem
                        && topWinner.userName == baseItem.topWinner.userName
                        && topWinner.shareUrl == baseItem.topWinner.shareUrl
                        && topWinner.game.gameId == baseItem.topWinner.game.gameId
                        && topWinner.game.tableId == baseItem.topWinner.game.tableId
                        && topWinner.game.getImageUrl() == baseItem.topWinner.game.getImageUrl()
                        && topWinner.game.title == baseItem.topWinner.game.title
                        && topWinner.amount == baseItem.topWinner.amount
        }
    }

    inner class TopWinnerViewHolder(
        val binding: CasinoTopWinnerBinding,
        val imageUtils: ImageUtilsIf,
        val gameTileRules: GameTileRules
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; every listener below checks it, so early clicks are ignored.
         */
        var topWinner: TopWinner? = null


        init {
            binding.root.setOnSafeClickListener {
                topWinner?.game
                    ?.let { adapterListener.onVideoCategoryItemClicked(it, absoluteAdapterPosition) }
            }

            binding.ivShare.setOnSafeClickListener {
                topWinner?.let {
                    createSharingIntentAndShare(binding.root.context, it, ItemListBuilder.SOURCE_TOP_PLAYS)
                }
            }

            // The more-info click and long-press sharing are installed only when
            // gameTileRules.toggle(true) returns true; otherwise long press does nothing here.
            if (gameTileRules.toggle(true)) {
                binding.itemCasinoMoreInfo.cvCasinoMoreInfo.setOnSafeClickListener {
                    topWinner?.game
                        ?.let { adapterListener.onVideoCategoryItemMoreInfoClicked(it, absoluteAdapterPosition) }
                }

                binding.root.setOnLongClickListener { view ->
                    topWinner?.let {
                        createSharingIntentAndShare(binding.root.context, it, ItemListBuilder.SOURCE_TOP_PLAYS)
                    }
                    // Returning true consumes the long press, so a regular click does not also
                    // fire.
                    true
                }
            }
        }

        fun bind(topWinner: TopWinner) {
            this.topWinner = topWinner
            binding.apply {
                tvUserWon.text = binding.root.context.getString(R.string.casino_top_winners___username_won, topWinner.userName)
                tvGameName.text = topWinner.game.title
                tvAmount.text = CurrencyFormatter.formatNumber(topWinner.amount, true)

                // The info icon's visibility is decided by gameTileRules on every bind, with game
                // info always allowed for this list.
                gameTileRules.updateInfoIconVisibility(
                    infoIconViewGroup = binding.itemCasinoMoreInfo.cvCasinoMoreInfo,
                    gameInfoAllowed = true
                )

                // An empty URL clears the image, so a recycled row does not keep the previous
                // winner's picture.
                if (topWinner.game.getImageUrl().isNotEmpty()) {
                    imageUtils.loadUrlWithContext(binding.ivGame.context, topWinner.game.getImageUrl(), binding.ivGame)
                } else {
                    binding.ivGame.setImageDrawable(null)
                }

                // The share icon is hidden for blank URLs, not just empty ones, so an
                // all-whitespace URL also hides it.
                if (topWinner.shareUrl.isNotBlank()) {
                    binding.ivShare.makeVisible()
                } else {
                    binding.ivShare.makeGone()
                }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_VIDEO_CATEGORY_ITEM = 0
    }
}

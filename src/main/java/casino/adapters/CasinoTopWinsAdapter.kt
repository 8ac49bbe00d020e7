/*
 * Supplies the rows for a top-wins list: while showSkeleton is true it shows six placeholder rows,
 * otherwise one row per entry in topWins. refreshItems rebuilds the item list from those two
 * fields, and the diffing base class compares old and new items through equalsItem and
 * equalsContent. onCreateViewHolder picks one of two row layouts from
 * gameTileRules.isPixelPlusEnabled. onBindViewHolder fills either holder with title, formatted
 * amount, image, share icon and a background chosen by position. Game taps reach adapterListener
 * through onGameClicked, which unwraps the TopWin to its game; share and info taps go to
 * adapterListener directly.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.fragments.CasinoTopWinsActions
import casino.helpers.GameTileRules
import casino.viewholders.TopWinViewHolder
import casino.viewholders.TopWinViewHolder2
import com.betano.sportsbook.R
import com.selrinix.casino.model.TopWin
import com.selrinix.utils.primitives.isBlankOrEmpty
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.enums.getColorFromView
import common.helpers.CurrencyFormatter
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.RowCasinoPixelPlusTopWinBinding
import gr.valdelor.sportsbook.databinding.RowCasinoTopWinBinding
import gr.valdelor.sportsbook.databinding.RowCasinoTopWinSkeletonBinding

internal class CasinoTopWinsAdapter(
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    internal val adapterListener: CasinoTopWinsActions
) : DiffRecyclerAdapter<CasinoTopWinsAdapter.ListItem>() {

    /**
     * Both fields are read only in refreshItems, so a change to either shows up in items only
     * after that method runs again.
     */
    val topWins: MutableList<TopWin> = mutableListOf()
    var showSkeleton: Boolean = true

    init {
        this.submitList(null)
    }

    // View types: 0 is the skeleton row, 1 is a top win row
    sealed class ListItem(itemViewType: Int) : DiffRecyclerAdapter.BaseItem(itemViewType) {
        /**
         * Two items count as the same row when their shareUrl strings are equal, even if other
         * fields differ, so every win with a blank share URL matches every other one.
         */
        class TopWinItem(val topWin: TopWin) : ListItem(1) {
            /**
             * Set by refreshItems to the zero-based index in topWins: the third win gets rank 2.
             * It is read only by equalsContent.
             */
            var rank: Int = 0

            override fun equalsContent(obj: RecyclerItemDiff) =
                obj is TopWinItem && topWin == obj.topWin && rank == obj.rank

            override fun equalsItem(obj: RecyclerItemDiff) =
                obj is TopWinItem && topWin.shareUrl == obj.topWin.shareUrl
        }

        /**
         * Any skeleton equals any other skeleton in both checks, so placeholder rows are never
         * reported as changed against each other; refreshItems always passes view type 0.
         */
        class SkeletonItem(itemViewType: Int) :
            ListItem(itemViewType) {
            override fun equalsContent(obj: RecyclerItemDiff) = obj is SkeletonItem
            override fun equalsItem(obj: RecyclerItemDiff) = obj is SkeletonItem
        }
    }

    /**
     * Skeleton mode ignores topWins entirely. With showSkeleton false and three wins, this builds
     * three TopWinItems with ranks 0, 1 and 2; an empty topWins gives an empty list.
     */
    override fun refreshItems() {
        items.clear()
        if (showSkeleton) {
            repeat(6) {
                items.add(ListItem.SkeletonItem(0))
            }
        } else {
            topWins.forEachIndexed { index, it ->
                items.add(ListItem.TopWinItem(it).apply { rank = index })
            }
        }
    }

    class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * For view type 1 the layout is fixed by the flag at creation time, and both holder types get
     * the same three callbacks. Any view type other than 0 or 1 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                if (gameTileRules.isPixelPlusEnabled) {
                    val binding = RowCasinoPixelPlusTopWinBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return TopWinViewHolder(
                        binding = binding,
                        imageUtils = imageUtils,
                        gameTileRules = gameTileRules,
                        onGameClicked = ::onGameClicked,
                        onShareTopWinClicked = adapterListener::onShareTopWinClicked,
                        onDisplayGameInfo = adapterListener::onDisplayGameInfo
                    )
                } else {
                    val binding = RowCasinoTopWinBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return TopWinViewHolder2(
                        binding = binding,
                        imageUtils = imageUtils,
                        gameTileRules = gameTileRules,
                        onGameClicked = ::onGameClicked,
                        onShareTopWinClicked = adapterListener::onShareTopWinClicked,
                        onDisplayGameInfo = adapterListener::onDisplayGameInfo
                    )
                }
            }

            // This holder keeps no binding, and onBindViewHolder has no branch for it, so skeleton
            // rows show the inflated layout unchanged.
            0 -> {
                val binding = RowCasinoTopWinSkeletonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SkeletonViewHolder(binding.root)
            }

            else -> {
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }
    }

    /**
     * The branch is chosen by holder class, and the cast to TopWinItem relies on only view type 1
     * producing these holders. Storing the win on the holder lets its click callbacks report which
     * win was tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopWinViewHolder) {
            val item = getItem(position) as ListItem.TopWinItem
            val topWin = item.topWin.apply {
                holder.topWin = this
            }
            with(holder.binding) {
                val game = topWin.game
                tvGameName.text = game.title
                tvAmount.text =
                    CurrencyFormatter.formatNumber(topWin.amount, applyDefaultFormat = true)

                // In this layout the game-assets URL is the primary source and getImageUrl is the
                // alternative, and loading is attempted without checking either for blank.
                holder.imageUtils.loadWithOptions(
                    context = ivGame.context,
                    imageView = ivGame,
                    imageUtilsInput = ImageUtilsInput.Builder(game.getGameAssets().url)
                        .setAlternativeUrl(game.getImageUrl())
                        .build(),
                )

                // The share icon appears only when shareUrl contains a non-whitespace character.
                // Otherwise it is made gone, not just hidden.
                if (topWin.shareUrl.isNotBlank()) {
                    ivShare.makeVisible()
                } else {
                    ivShare.makeGone()
                }

                // Background depends on adapter position: first row medium, second low, the rest
                // lowest. A row whose position shifts compares as changed, so it is rebound.
                val bgColorAttr = when (position) {
                    0 -> R.attr.bgContainerMediumDefault
                    1 -> R.attr.bgContainerLowDefault
                    else -> R.attr.bgContainerLowestDefault
                }

                cvRoot.setCardBackgroundColor(getColorFromView(bgColorAttr, cvRoot))

                // More-info visibility is delegated to gameTileRules as a home-screen tile.
                holder.gameTileRules.applyMoreInfoVisibility(
                    binding = itemCasinoMoreInfo.itemCasinoMoreInfo,
                    isHomescreenTile = true
                )
            }
        } else if (holder is TopWinViewHolder2) {
            val item = getItem(position) as ListItem.TopWinItem
            val topWin = item.topWin.apply {
                holder.topWin = this
            }
            with(holder.binding) {
                tvGameName.text = topWin.game.title
                tvAmount.text = CurrencyFormatter.formatNumber(topWin.amount, applyDefaultFormat = true)

                // An image is loaded when at least one of getImageUrl or getFallbackImageUrl is
                // non-blank. Otherwise the drawable is cleared, so a recycled view does not keep
                // the previous game's picture.
                if (!topWin.game.getImageUrl().isBlankOrEmpty() || !topWin.game.getFallbackImageUrl().isBlankOrEmpty()) {
                    holder.imageUtils.loadWithOptions(
                        context = ivGame.context,
                        imageView = ivGame,
                        imageUtilsInput = ImageUtilsInput.Builder(topWin.game.getImageUrl())
                            .setAlternativeUrl(topWin.game.getFallbackImageUrl())
                            .build(),
                    )
                } else ivGame.setImageDrawable(null)

                if (topWin.shareUrl.isNotBlank()) {
                    ivShare.makeVisible()
                } else {
                    ivShare.makeGone()
                }

                // The same mapping as the first layout: position 0 gives medium, position 1 gives
                // low, and positions 2 and beyond give lowest.
                val bgColorAttr = when (position) {
                    0 -> R.attr.bgContainerMediumDefault
                    1 -> R.attr.bgContainerLowDefault
                    else -> R.attr.bgContainerLowestDefault
                }

                cvRoot.setCardBackgroundColor(getColorFromView(bgColorAttr, cvRoot))

                holder.gameTileRules.applyMoreInfoVisibility(
                    binding = itemCasinoMoreInfo.itemCasinoMoreInfo,
                    isHomescreenTile = true
                )
            }
        }
    }

    /**
     * Passes only the game to the listener, so the amount and share URL of the tapped win are not
     * forwarded.
     */
    private fun onGameClicked(game: TopWin) {
        adapterListener.onGameClicked(game.game)
    }
}

/*
 * Shows a top-winners row: a title from the stats include, a single-span list of the winner's
 * games and a confetti animation. The holder observes a pair of adapter positions and plays the
 * confetti once when its own position falls inside that range. Header, share, help and long-click
 * actions read the current winner and forward to listener; with a null winner they call nothing.
 * Game taps from the inner adapter come back through an ItemListBuilder whose list is this holder.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.adapters.CasinoGameListener
import casino.adapters.CasinoTopWinnersAdapter
import casino.helpers.GameTileRules
import casino.views.extentions.setViewTag
import com.airbnb.lottie.LottieAnimationView
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.casino.model.TopWinner
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.DetailPanelBinding2

class TopWinnersViewHolder(val binding: DetailPanelBinding2, val imageUtils: ImageUtilsIf, val gameTileRules: GameTileRules, val listener: CasinoGameListener) : RecyclerView.ViewHolder(binding.root), Observer<Pair<Int, Int>?> {

    var winner: TopWinner? = null
    val title: KDSHeadingView
    val confetti: LottieAnimationView
    val adapter: CasinoTopWinnersAdapter
    // Stays true until the confetti has been played once
    var animationPlayed = true
    var boundPosition = -1

    /**
     * The pair is read as an inclusive first and last position; null values and holders not bound
     * to a position are ignored.
     */
    override fun onChanged(value: Pair<Int, Int>?) {
        value?.let { positionPair ->
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            val firstPosition = positionPair.first
            // A second value of zero or less collapses the range to the first position: (2, 5)
            // plays for a holder at 4, while (3, 0) plays only at 3.
            val lastPosition = if (positionPair.second > 0) positionPair.second else firstPosition
            if (firstPosition <= absoluteAdapterPosition && absoluteAdapterPosition <= lastPosition) {
                // The flag is cleared right after playback starts, so further updates do not
                // restart it while it stays false.
                if (animationPlayed) {
                    confetti.playAnimation()
                    // A new end listener that receives this holder is attached on each play.
                    confetti.addAnimatorListener(ConfettiEndListener(this))
                    animationPlayed = false
                }
            }
        }
    }



    init {
        val rootLayout = binding.root
        val rvGames = binding.rvGames
        val detailPanelStatsBinding = binding.statsInclude
        title = detailPanelStatsBinding.tvCategoryTitle
        val subtitle = detailPanelStatsBinding.tvCategorySubtitle
        val cvElements = detailPanelStatsBinding.elements.cvElements
        confetti = binding.lottieConfetti
        val divider = AppUtils.getDimension2(R.dimen.casino__top_winners_lobby_grid_item_horizontal_spacing).toInt()

        rootLayout.setViewTag("lobby_item_type_top_winners")

        cvElements.makeGone()
        subtitle.makeGone()

        // A header tap reports two events in order: header clicked with both positions, then full
        // grid clicked.
        rootLayout.setOnSafeClickListener {
            this@TopWinnersViewHolder.winner?.let {
                listener.onTopWinnerHeaderClicked(it, absoluteAdapterPosition, this@TopWinnersViewHolder.boundPosition)
            }
            this@TopWinnersViewHolder.winner?.let { winner ->
                listener.onTopWinnerFullGridClicked(winner)
            }
        }

        binding.ivShare.setOnSafeClickListener {
            this@TopWinnersViewHolder.winner?.let { winner ->
                listener.onTopWinnerFullGridClicked(winner)
            }
        }

        // The help and long-click handlers are wired only when gameTileRules.toggle(true) returns
        // true.
        if (gameTileRules.toggle(true)) {

            binding.footerInclude.itemCasinoMoreInfo.setOnSafeClickListener {
                // Picks a random game from the winner; a null winner or an empty games list yields
                // null and no call.
                this@TopWinnersViewHolder.winner?.games?.randomOrNull()?.let {listener.onGameHelpClicked(it) }
            }

            rootLayout.setOnLongClickListener {
                this@TopWinnersViewHolder.winner?.games?.randomOrNull()?.let { listener.onGameLongClicked(it) }
                // Returning true consumes the long press even when no game was picked.
                true
            }
        }

        rvGames.isNestedScrollingEnabled = false
        val layoutManager = StaggeredGridLayoutManager(1)
        rvGames.layoutManager = layoutManager
        (rvGames.itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
        }
        rvGames.addOnScrollListener(StaggeredScrollListener2(layoutManager, this))

        rvGames.addItemDecoration(SpacingItemDecoration(divider))

        // The ItemListBuilder holds this holder in list, so its onGameClick can reach listener
        // with this holder's positions.
        adapter = CasinoTopWinnersAdapter(
            imageUtils,
            gameTileRules,
            ItemListBuilder().apply { list = this@TopWinnersViewHolder }
        )
        rvGames.adapter = adapter
    }

    /**
     * Gives each tile half of spacing on its left and right, so neighbouring tiles end up a full
     * spacing apart, with no vertical offset.
     */
    class SpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            with(outRect) {
                top = 0                // no vertical spacing
                bottom = 0
                left = spacing / 2     // half each side
                right = spacing / 2
            }
        }
    }
}

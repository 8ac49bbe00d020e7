/*
 * Shows a video-themed lobby tile on top of CasinoVideoViewHolder, which gets the scope,
 * dispatchers, player pool and player actions. This holder gives the base class its poster and
 * player views from the binding. Init wires everything once: it hides the category elements, stops
 * the title content from taking clicks or focus, and attaches click handlers. Those handlers read
 * videoItem when they fire, so the item must be set for clicks to do anything. Whether the
 * more-info button appears and how big the tile thumbnail is both come from gameTileRules.
 */
package casino.viewholders

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.ui.PlayerView
import casino.adapters.CasinoLobbyAdapter
import casino.helpers.GameTileRules
import casino.helpers.PlayerPool
import casino.viewModels.CasinoComponent.VideoThemedComponent
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.PlayerCardBinding2

class VideoTileViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    lifecycleScope: LifecycleCoroutineScope,
    dispatcherProvider: DispatcherProvider,
    videoPlayerPool: PlayerPool,
    playerActions: kotlinx.coroutines.flow.e,
    internal val listener: CasinoLobbyAdapter.VideoComponentListener
) : CasinoVideoViewHolder(
    itemView,
    imageUtils,
    lifecycleScope,
    dispatcherProvider,
    videoPlayerPool,
    playerActions
){
    /**
     * Assigned in init, so thumbnailView and playerView return their views only after construction
     * has finished.
     */
    private val binding: PlayerCardBinding2

    /**
     * Stays null until a caller sets it. Clicks that arrive while it is null are ignored.
     */
    internal var videoItem: VideoThemedComponent? = null
    /**
     * Starts at -1 until a caller sets it. Nothing in this holder reads it.
     */
    internal var boundPosition = -1

    override fun thumbnailView(): ImageView = binding.ivPoster
    override fun playerView(): PlayerView = binding.videoPlayer

    init {

        binding = PlayerCardBinding2.bind(itemView)
        binding.root.setViewTag("lobby_item_type_video_themed_component")


        // Only the elements card inside the category title is hidden; the title holder itself
        // stays.
        binding.incCategoryTitleHolder.elements.cvElements.makeGone()

        // The title content neither takes clicks nor gets focus, leaving the whole-card click on
        // cvComponent.
        binding.incCategoryTitleHolder.content.apply {
            isClickable = false
            isFocusable = false
        }


        // clickableViews
        binding.cvComponent.setOnSafeClickListenerWithDelay(500) {
            // The item is read when the click fires, so a holder rebound to another item reports
            // whichever item it holds at that moment.
            videoItem?.let { listener.onClick(it, "") }
        }

        // The more-info button sits inside the game thumbnail of the included game row.
        val moreInfoBtn = binding.incGameRow.gameThumb.moreInfo.itemCasinoMoreInfo

        // The enabled branch shows the button and attaches its click handler and a long-click
        // handler that consumes the event; the other branch hides the button.
        if (gameTileRules.toggle(true)) {
            moreInfoBtn.visibility = View.VISIBLE
            moreInfoBtn.setOnSafeClickListenerWithDelay(500) {
                videoItem?.let { listener.onMoreInfo(it, "") }
            }
            binding.cvComponent.setOnLongClickListener {
                return@setOnLongClickListener true
            }
        } else {
            moreInfoBtn.makeGone()
        }

        // The two dimension resources are chosen by isPixelPlusEnabled, and the value is truncated
        // to a whole pixel count.
        val imageHeight = if (gameTileRules.isPixelPlusEnabled) {
            itemView.getDimensionFromResource(R.dimen.casino_pixel_plus_video_themed_component_mini_game_tile_size).toInt()
        } else {
            itemView.getDimensionFromResource(R.dimen.casino__video_themed_component_tile_size).toInt()
        }

        // The same value is used for height and width, so the thumbnail is always square. The
        // existing layout params are changed in place before the holder is first laid out.
        binding.incGameRow.gameThumb.root.layoutParams.apply {
            height = imageHeight
            width = imageHeight
        }
    }

}

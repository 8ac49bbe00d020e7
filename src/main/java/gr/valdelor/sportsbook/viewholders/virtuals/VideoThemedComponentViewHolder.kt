/*
 * Adapts the casino video item for the virtuals lobby. The base CasinoVideoViewHolder receives the
 * player pool, coroutine scope, dispatchers and player action flow. This class supplies the poster
 * and player views through the overridden thumbnailView and playerView. Construction tags the root
 * view, hides the category title, and routes card clicks to the lobby listener's
 * viewYourBetsClick.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.ui.PlayerView
import casino.helpers.PlayerPool
import casino.viewModels.CasinoComponent
import casino.viewholders.CasinoVideoViewHolder
import casino.views.extentions.setViewTag
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.extensions.makeGone
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.VirtualsLobbyAdapter
import gr.valdelor.sportsbook.databinding.VideoPlayerBinding

class VideoThemedComponentViewHolder(
    itemView: View,
    imageUtils : ImageUtilsIf,
    lifecycleScope: LifecycleCoroutineScope,
    dispatcherProvider: DispatcherProvider,
    videoPlayerPool: PlayerPool,
    playerActions: kotlinx.coroutines.flow.e<Pair<VirtualsLobbyAdapter.Listener, IntArray?>?>,
    listener: VirtualsLobbyAdapter.Listener
    ) : CasinoVideoViewHolder(itemView, imageUtils, lifecycleScope, dispatcherProvider, videoPlayerPool, playerActions) {
    
    /**
     * Bound to the same itemView that the base class receives, so both work on one view tree.
     */
    val binding : VideoPlayerBinding = VideoPlayerBinding.bind(itemView)
    var viewModel: CasinoComponent.VideoThemedComponent? = null

    val listener : VirtualsLobbyAdapter.Listener = listener
    val imageUtils4: ImageUtilsIf = imageUtils


    init {
        binding.root.setViewTag("lobby_item_type_video_themed_component")
        binding.incCategoryTitleHolder.root.makeGone()
        // Card clicks go to the lobby listener through the safe-click helper, with 500 passed as
        // the delay.
        binding.cvComponent.setOnSafeClickListenerWithDelay(500) { listener.viewYourBetsClick() }
    }

    /**
     * The !! throws NullPointerException when the bound layout has no poster image view.
     */
    override fun thumbnailView(): ImageView =
        binding.posterImage!!

    override fun playerView(): PlayerView =
        binding.videoPlayer

}

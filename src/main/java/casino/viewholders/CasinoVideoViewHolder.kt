/*
 * Plays muted, looping video inside a RecyclerView item, using players shared through a
 * PlayerPool. bindPlayer asks the pool for a player: it reuses an unlocked one, builds a new
 * ExoPlayer while under maxPoolSize, or else queues a one-slot channel in pendingRelease until
 * another holder's stopAndRecyclePlayer hands over its stopped player. A thumbnail covers the view
 * until playback starts and returns on player errors. startPlayerActions reacts to a shared flow
 * that restarts or releases players, and cancelPlayback stops both jobs before recycling. Pool
 * lists are only changed while synchronized on the pool.
 */
package casino.viewholders

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import casino.enums.PlayersAction
import casino.helpers.PlayerPool
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.animateFade
import common.helpers.extensions.makeGone
import common.helpers.logThrowable
import common.image_processing.ImageUtilsIf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Subclasses supply the thumbnail and player views, and playerUrl and imageUrl must be set before
 * bindPlayer for a video or thumbnail to show.
 */
abstract class CasinoVideoViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    private val lifecycleScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    private val videoPlayerPool: PlayerPool,
    private val playerActions: Flow<PlayersAction>
) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun thumbnailView() : ImageView
    abstract fun playerView(): PlayerView

    private var playerActionsJob: Job? = null
    /**
     * bindPlayer does nothing while this is set, so cancelPlayback or a RELEASE action must clear
     * it before a player can be bound again.
     */
    internal var bindJob: Job? = null
    /**
     * Kept so stopAndRecyclePlayer can withdraw this holder's request from the wait queue.
     */
    private var channel: Channel<Player>? = null
    var playerUrl: String? = null
    var imageUrl: String? = null

    /**
     * A child of the lifecycle scope's job, so all work stops when that scope is cancelled, while
     * the SupervisorJob keeps one failed child from cancelling the others.
     */
    private val coroutineScope =
        CoroutineScope(
            dispatcherProvider.mainDispatcher + SupervisorJob(lifecycleScope.coroutineContext.job)
        )

    /**
     * Action collection is cancelled first so a RESTART cannot rebind during teardown.
     */
    fun cancelPlayback() {
        playerActionsJob?.cancel()
        playerActionsJob = null

        bindJob?.cancel()
        bindJob = null

        stopAndRecyclePlayer()
    }

    /**
     * Destroys the attached player instead of recycling it, and drops it from lockedPlayers so the
     * pool may build a new one in its place.
     */
    fun releasePlayer() {
        val playerView = playerView()
        val player = playerView.player
        if (player != null) {
            player?.release()

            // Pool lists are shared by every holder, so they are only changed under the pool's
            // lock.
            synchronized(videoPlayerPool) {
                videoPlayerPool.lockedPlayers.remove(player)

                Logger3.logVideo(4, "Debug", "Released a player")

                videoPlayerPool.logPoolSize()
            }
        }

        playerView.player = null
    }

    private fun updateThumbnail() {
        imageUrl?.takeIf { it.isNotBlank() }?.let { url ->
            val thumbnailView = thumbnailView()

            // An already visible thumbnail is left as it is, without reloading the image.
            if (thumbnailView.visibility == View.VISIBLE) return

            thumbnailView.clearAnimation()
            thumbnailView.animateFade(
                show = true,
                onStart = null,
                onEnd = null,
                duration = 350
            )

            imageUtils.loadUrl(url, thumbnailView)
        } ?: let {
            thumbnailView().makeGone()
        }
    }

    /**
     * Added to each player in bindPlayer and removed in stopAndRecyclePlayer, so a recycled player
     * stops calling into this holder.
     */
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                val thumbnail = thumbnailView()
                // A visible thumbnail fades out; otherwise any running fade-in is cancelled and
                // the view is hidden at once.
                if (thumbnail.isVisible) {
                    thumbnail.animateFade(
                        show = false,
                        onStart = null,
                        onEnd = null,
                        duration = 350
                    )
                } else {
                    thumbnail.clearAnimation()
                    thumbnail.makeGone()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Brings the thumbnail back to cover the failed video.
            updateThumbnail()
            error.logThrowable()
        }
    }

    fun startPlayerActions() {
        // Collection starts at most once per holder.
        if (playerActionsJob != null) return
        playerActionsJob = playerActions
            .onEach {
                when (it) {
                    PlayersAction.RESTART -> bindPlayer()
                    PlayersAction.RELEASE -> {
                        bindJob?.cancel()
                        bindJob = null

                        stopAndRecyclePlayer()
                        releasePlayer()
                    }
                }
            }
            .launchIn(coroutineScope)
        val job = playerActionsJob
        // Clears the field only if it still refers to this job, so a newer collection started
        // after a cancel is not wiped out.
        job?.invokeOnCompletion { if (playerActionsJob === job) playerActionsJob = null }
    }

    fun bindPlayer() {
        if (bindJob != null) return

        val url = playerUrl
        bindJob?.cancel()
        // The thumbnail is refreshed before a player is sought, so it covers the view while the
        // request waits.
        updateThumbnail()

        // With a null playerUrl only the thumbnail is shown.
        if (url != null) {
            bindJob = coroutineScope.launch {

                channel = synchronized(videoPlayerPool) {
                    val c: Channel<Player>

                    when {
                        videoPlayerPool.unlockedPlayers.isNotEmpty() -> {
                            Logger3.logVideo(
                                4, "Debug", "Using a Player instance from our local cache"
                            )

                            // Taking the last unlocked player avoids shifting the list.
                            val player =
                                videoPlayerPool.unlockedPlayers.removeAt((videoPlayerPool.unlockedPlayers.size - 1))

                            videoPlayerPool.lockedPlayers.add(player)

                            c = Channel<Player>(capacity = 1)
                            c.trySend(player)
                        }

                        // Example: with maxPoolSize 3 and 2 locked players a third ExoPlayer is
                        // built; with 3 locked the request waits.
                        videoPlayerPool.lockedPlayers.size < videoPlayerPool.maxPoolSize -> {
                            Logger3.logVideo(
                                4, "Debug", "Acquiring a new Player instance"
                            )

                            val player = ExoPlayer.Builder(videoPlayerPool.context).build()

                            videoPlayerPool.lockedPlayers.add(player)

                            c = Channel<Player>(capacity = 1)
                            c.trySend(player)
                        }

                        else -> {
                            Logger3.logVideo(4, "Debug", "Adding a channel to the Waiting Queue")

                            // The channel starts empty, so the receive below suspends until a
                            // stopped player is sent into it.
                            c = Channel<Player>(capacity = 1)

                            videoPlayerPool.pendingRelease.offer(c)
                        }
                    }

                    videoPlayerPool.logPoolSize()

                    return@synchronized c
                }

                val player = channel!!.receive()

                // A reused player may keep another item's settings and position, so each bind
                // resets it to loop muted from the start.
                player.apply {
                    repeatMode = Player.REPEAT_MODE_ALL
                    volume = 0f
                    seekTo(0)
                }


                playerView().player = player
                player.setMediaItem(MediaItem.fromUri(url))

                player.playWhenReady = true
                // The listener is added before prepare, so the first change to playing hides the
                // thumbnail.
                player.addListener(playerListener)
                player.prepare()
            }
        }
    }

    /**
     * Stops the attached player and passes it to the oldest waiting channel, leaving it in
     * lockedPlayers, or else moves it to unlockedPlayers.
     */
    internal fun stopAndRecyclePlayer() {
        val playerView = playerView()

        // Withdrawing this holder's own request first keeps a stopped player from being sent to a
        // channel nobody will read.
        channel?.let { c -> synchronized(videoPlayerPool) { videoPlayerPool.pendingRelease.remove(c) } }

        playerView.player?.let { player ->
            player.playWhenReady = false
            player.stop()

            synchronized(videoPlayerPool) {
                videoPlayerPool.pendingRelease.poll()?.let { c ->
                    c.trySend(player)

                    Logger3.logVideo(
                        4, "Debug", "Re-used a player"
                    )
                } ?: run {
                    // Only returns the player to the unlockedPlayers if it isn't used by pending requests
                    videoPlayerPool.lockedPlayers.remove(player)
                    videoPlayerPool.unlockedPlayers.add(player)

                    Logger3.logVideo(
                        4, "Debug", "Stopped a player and moved it the unlocked players list"
                    )
                }

                videoPlayerPool.logPoolSize()
            }

            player.removeListener(playerListener)
        }

        // Detaching the view keeps this holder from driving a player that another holder may now
        // own.
        playerView.player = null
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}

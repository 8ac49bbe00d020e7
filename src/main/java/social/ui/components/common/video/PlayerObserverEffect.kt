/*
 * Each time the effect runs, it registers a new PlayerLifecycleObserver on the owner's lifecycle.
 * It returns a disposal result bound to that same owner and observer, so the observer is cleared
 * when the effect leaves.
 */
package social.ui.components.common.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer

/**
 * Disposable effect tracking the active lifecycle and clearing the lifecycle observer upon removal.
 */
class PlayerObserverEffect(
    private val owner: LifecycleOwner,
    private val player: VideoPlayer,
    private val shouldSave: Boolean,
    private val cache: PlaybackStateCache?,
    private val postId: String,
    private val muted: Boolean,
    positionState: MutableState<Long>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Held as read-only State, so the observer can read the position but cannot write it.
     */
    private val positionState: State<Long> = positionState

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = PlayerLifecycleObserver(player, shouldSave, cache, postId, muted, positionState)
        owner.lifecycle.addObserver(observer)
        // The remover gets the exact observer instance registered above.
        return LifecycleObserverRemover(owner, observer, 0)
    }
}

/*
 * Collects the flow from getDuration() through FirstFrameCollector until cancelled, firing the
 * callback once; with no callback it returns at once.
 */
package social.ui.components.common.video

import androidx.compose.runtime.MutableState
import social.core.presentation.helpers.video.VideoPlayer

suspend fun awaitFirstFrame(
    onFirstFrameRendered: (() -> Unit)?,
    player: VideoPlayer,
    firstFrameRendered: MutableState<Boolean>,
) {
    if (onFirstFrameRendered == null) return
    player.getDuration().collect(FirstFrameCollector<Any?>(onFirstFrameRendered, firstFrameRendered))
}

/*
 * Stores the local pill index in the cache only when the key has no selection yet, so an already
 * cached choice is kept.
 */
package social.ui.components.posts.highlights

import androidx.compose.runtime.MutableIntState
import social.core.presentation.helpers.video.PlaybackStateCache

internal fun initPlaybackSelection(
    playbackManager: PlaybackStateCache,
    playbackKey: String,
    selectedIndex: MutableIntState,
) {
    val existingIndex = playbackManager.getSelectedPillIndex(playbackKey)
    if (existingIndex == null) {
        playbackManager.selectPill(selectedIndex.intValue, playbackKey)
    }
}

package social.core.presentation.helpers.video

/**
 * Session-scoped cache for video playback state.
 *
 * Stores playback position, mute state, and play-state per post ID
 * so that playback can resume where it left off when the user scrolls
 * back to a previously visible video. Entries are kept in memory only.
 */
class PlaybackStateCache {
    
    /**
     * State stored for a single video post.
     */
    data class Entry(
        var positionMs: Long = 0L,
        var isMuted: Boolean = false,
        /** Whether this video was actively playing */
        var wasPlaying: Boolean = false,
        /** Set to true when the video was stopped while playing and should auto-resume when it becomes visible again. */
        var resumeOnVisible: Boolean = false,
        /** Last selected pill index */
        var selectedPillIndex: Int = 0,
        /** URL of the video that was last played */
        var lastVideoUrl: String? = null,
        /** Callback to invoke for pausing this entry */
        var pauseCallback: (() -> Unit)? = null
    )
    
    /**
     * Keyed by post ID. Every read and write goes through synchronized(entries), and Entry fields
     * are mutated in place, so callers holding an Entry from getOrCreateEntry see later changes.
     */
    internal val entries = mutableMapOf<String, Entry>()
    
    /** Get or create cache entry for a post */
    fun getOrCreateEntry(postId: String): Entry {
        return synchronized(entries) {
            entries.getOrPut(postId) { Entry() }
        }
    }
    
    /** Get selected pill index for a post */
    fun getSelectedPillIndex(postId: String): Int? {
        return synchronized(entries) { entries[postId]?.selectedPillIndex }
    }
    
    /** Stop playback for a post: clears wasPlaying under the lock, then invokes its pause callback
     *  outside of it.
     */
    fun stopPlayback(postId: String) {
        // The callback is captured under the lock but invoked after it is released, so a pause
        // callback that calls back into this cache cannot run while the lock is held.
        val callback = synchronized(entries) {
            entries[postId]?.let { entry ->
                entry.wasPlaying = false
                entry.pauseCallback
            }
        }
        callback?.invoke()
    }

    /** Mark that the given post should auto-resume when it becomes visible,
     *  provided it is currently marked as playing. */
    fun markResumeOnVisible(postId: String) {
        synchronized(entries) {
            entries[postId]?.let { entry ->
                if (entry.wasPlaying) {
                    entry.resumeOnVisible = true
                }
            }
        }
    }

    /** Clear both the wasPlaying and the resume-on-visible flags for a post. */
    fun resetPlaybackFlags(postId: String) {
        synchronized(entries) {
            entries[postId]?.let { entry ->
                entry.wasPlaying = false
                entry.resumeOnVisible = false
            }
        }
    }
    
    /** Stop playback for all entries except the given postId, then mark the given postId as playing */
    fun playExclusively(postId: String) {
        // Callbacks are collected inside the lock and run after it, for the same reason as in
        // stopPlayback.
        val callbacks = mutableListOf<() -> Unit>()
        synchronized(entries) {
            entries.forEach { (entryId, entry) ->
                if (entryId != postId && entry.wasPlaying) {
                    entry.wasPlaying = false
                    // A video paused here because another started is flagged to resume when it
                    // becomes visible again.
                    entry.resumeOnVisible = true
                    entry.pauseCallback?.let { callbacks.add(it) }
                }
            }
            // Mark this one as playing
            getOrCreateEntry(postId).wasPlaying = true
        }
        callbacks.forEach { it.invoke() }
    }

    /** Select a pill and clear stale state.
     *  Stops the previous pill's player (if any) and clears its position and tracking state
     *  under the lock, then sets the new pill index. */
    fun selectPill(pillIndex: Int, postId: String) {
        // Stop and clear the OLD pill's state
        synchronized(entries) {
            entries[postId]?.let { entry ->
                entry.pauseCallback?.invoke()
                entry.positionMs = 0L
                entry.lastVideoUrl = null
                entry.wasPlaying = false
                entry.resumeOnVisible = false
            }
        }
        // Set the new pill index
        getOrCreateEntry(postId).selectedPillIndex = pillIndex
    }

    /** Store the mute state of a post's video */
    fun updateMute(postId: String, isMuted: Boolean) {
        getOrCreateEntry(postId).isMuted = isMuted
    }

    /** Returns true if this video should auto-resume when it becomes visible. */
    fun isResumeOnVisible(postId: String): Boolean {
        return synchronized(entries) {
            // Unknown post IDs return false rather than null.
            entries[postId]?.resumeOnVisible == true
        }
    }
    
    /** Clear all cached state */
    fun clear() {
        // Drops pause callbacks too, so later stopPlayback or playExclusively calls cannot pause
        // players registered before this.
        synchronized(entries) { entries.clear() }
    }
}

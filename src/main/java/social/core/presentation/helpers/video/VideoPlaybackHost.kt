package social.core.presentation.helpers.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal for accessing the shared [PlaybackStateCache].
 *
 * Usage:
 * ```
 * val manager = LocalPlaybackStateCache.current
 * ```
 */
val LocalPlaybackStateCache: ProvidableCompositionLocal<PlaybackStateCache> = staticCompositionLocalOf { PlaybackStateCache() }

/**
 * Provides [manager] as [LocalPlaybackStateCache] to [content].
 */
@Composable
fun provideManager(manager: PlaybackStateCache, content: @Composable () -> Unit) {
    // Static local: replacing the provided manager recomposes the whole content, so it should stay
    // stable across recompositions.
    CompositionLocalProvider(LocalPlaybackStateCache provides manager) {
        content()
    }
}

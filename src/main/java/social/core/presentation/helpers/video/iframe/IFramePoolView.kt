/*
 * Hands an IFrameEnginePool down the Compose tree so player tiles read it from LocalEnginePool.
 */
package social.core.presentation.helpers.video.iframe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * There is no default, so reading this outside IFramePoolScaffold throws IllegalStateException
 * through error().
 */
internal val LocalEnginePool = staticCompositionLocalOf<IFrameEnginePool> {
    error("No IFramePoolView found — add this player tile inside an IFramePoolScaffold")
}

/** Provides [pool] to [content] through [LocalEnginePool]. */
@Composable
fun IFramePoolScaffold(pool: IFrameEnginePool, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalEnginePool provides pool) {
        content()
    }
}

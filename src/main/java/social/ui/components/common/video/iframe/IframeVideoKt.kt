/*
 * Renders an iframe-backed engine through EngineVideoPlayer. While the engine's events flow holds
 * true, it also shows a full-screen dialog that hosts a second EngineVideoPlayer for the same
 * engine and source.
 */
package social.ui.components.common.video.iframe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionLambda
import social.core.presentation.helpers.video.iframe.IframeVideoPlayer
import social.ui.components.common.video.EngineVideoPlayer

/**
 * Full-screen dialog showing the player of the given [IframeVideoPlayer] engine.
 */
@Composable
fun IframeDialog(engine: IframeVideoPlayer) {
    val state by engine.state.collectAsStateWithLifecycle()
    // Remembered per engine, so the dismiss handler stays the same instance across recompositions.
    val onDismiss = remember(engine) { SelfExclusionLambda(engine, 19) }
    // Back press dismisses the dialog but outside taps do not, and the dialog spans the whole
    // window and draws behind the system bars.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // The dialog copy always autoplays, whatever autoPlay the inline player was given.
        EngineVideoPlayer(engine, engine.source, Modifier.fillMaxSize(), true)
    }
}

/**
 * Shows the video player for [engine] and opens [IframeDialog] while the engine requests it.
 */
@Composable
fun IframeVideo(
    engine: IframeVideoPlayer,
    modifier: Modifier?,
    autoPlay: Boolean,
) {
    EngineVideoPlayer(engine, engine.source, modifier, autoPlay)

    val fsRequest by engine.events.collectAsStateWithLifecycle()
    // Only an exact true opens the dialog, so null or false takes it out of composition.
    if (fsRequest == true) {
        IframeDialog(engine = engine)
    }
}

/*
 * Shows a video full-screen in a dialog, keeping the screen on while it is composed and restoring
 * the earlier requested orientation when it leaves. Back presses and dismiss requests both call
 * onDismiss, but taps outside do not dismiss. The key, URL, player factory, cache and callbacks
 * pass unchanged to VideoPlayerDialogContent, with the current landscape flag.
 */
package social.ui.components.common.video

import android.app.Activity
import android.content.res.Configuration
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer

@Composable
fun VideoPlayerDialog(
    playerKey: String,
    videoUrl: String,
    createPlayer: () -> VideoPlayer,
    playbackManager: PlaybackStateCache?,
    onDismiss: () -> Unit,
    onToggle: (String) -> Unit,
) {
    val context = LocalContext.current
    // This is null when the context is not an Activity, and the screen-on and orientation steps
    // then do nothing.
    val activity = remember(context) { context as? Activity }
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Keeps the screen on while the dialog is shown; the previous orientation is restored on dispose
    DisposableEffect(Unit) {
        // Read before the flag is added so dispose can restore it, and keyed on Unit, so it runs
        // once each time the dialog enters composition.
        val previousOrientation = activity?.requestedOrientation
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ScreenLockDisposable(activity, previousOrientation)
    }

    BackHandler(onBack = onDismiss)

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        VideoPlayerDialogContent(
            isLandscape = isLandscape,
            playerKey = playerKey,
            videoUrl = videoUrl,
            createPlayer = createPlayer,
            onToggle = onToggle,
            onDismiss = onDismiss,
            playbackManager = playbackManager,
        )
    }
}

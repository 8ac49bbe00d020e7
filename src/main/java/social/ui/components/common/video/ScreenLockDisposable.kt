/*
 * Undo step for the dialog's DisposableEffect, which clears keep-screen-on and restores the
 * requested orientation captured before display.
 */
package social.ui.components.common.video

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class ScreenLockDisposable(
    private val activity: Activity?,
    private val orientation: Int?,
) : DisposableEffectResult {
    override fun dispose() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The dialog passes null only when it has no Activity, so there is nothing to restore.
        if (orientation != null) {
            activity?.requestedOrientation = orientation
        }
    }
}

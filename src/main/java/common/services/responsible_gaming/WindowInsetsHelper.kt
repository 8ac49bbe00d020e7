package common.services.responsible_gaming

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowInsets

/**
 * Utility object for handling window insets and other common responsible gaming UI helpers
 */
object WindowInsetsHelper {

    /**
     * Applies the system bars insets as padding to the given [targetView].
     *
     * @param targetView the view to apply padding to.
     * @param windowInsets the [WindowInsets] to read the system bars insets from.
     */
    fun applySystemBarsPadding(targetView: View, windowInsets: WindowInsets) {
        // systemBars() covers the status and navigation bars only; display cutouts and the IME are
        // not included. WindowInsets.Type requires API 30 or higher.
        val systemBarsInsets = windowInsets.getInsets(WindowInsets.Type.systemBars())
        // Any padding the view already had is replaced, not added to.
        targetView.setPadding(
            systemBarsInsets.left,
            systemBarsInsets.top,
            systemBarsInsets.right,
            systemBarsInsets.bottom
        )
    }

    /**
     * Returns `true` if the [context] is no longer usable (null or a finishing Activity).
     */
    fun isContextGone(context: Context?): Boolean {
        // A null context counts as gone, so callers may pass a context taken from a weak or
        // cleared reference.
        if (context == null) return true
        // A context that is not an Activity is never treated as gone.
        return context is Activity && context.isFinishing
    }
}

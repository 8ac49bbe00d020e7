/*
 * Context helpers that read the window size in pixels and open a URL in an external viewer. When
 * the URL is blank or unparseable, or no activity can handle it, a caller-supplied fallback runs
 * instead.
 */
package common.helpers.extensions

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.WindowManager
import com.selrinix.logging.Logger3
import com.selrinix.utils.primitives.isBlankOrEmpty
import java.net.URI

@Suppress("DEPRECATION")
fun Context.getScreenSizePixels(): Size {
    // An Application context is only logged at info level, and the size is still computed.
    if (this is Application) {
        Logger3.logException(
            Log.INFO, "ScreenSizeTag",
            IllegalArgumentException("getScreenSizePixels() called with an Application context.")
        )
    }
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // API 30 and up read the current window bounds, while older versions use the deprecated
    // default display metrics.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = wm.currentWindowMetrics.bounds
        Size(bounds.width(), bounds.height())
    } else {
        val metrics = DisplayMetrics()
        val display = wm.defaultDisplay
        display.getMetrics(metrics)
        Size(metrics.widthPixels, metrics.heightPixels)
    }
}

fun Context.openUrl(url: String) {
    openUrlOrRun(url, null)
}

fun Context.openUrlOrRun(url: String, fallBack: (() -> Unit)?) {
    if (url.isBlankOrEmpty()) {
        fallBack?.invoke()
        return
    }

    val linkUri = getIntentUri(url) { Logger3.log(Log.ERROR, "Error", it) }
    if (linkUri.isBlankOrEmpty()) {
        fallBack?.invoke()
    } else {
        val uri = Uri.parse(linkUri)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            // The fallback runs before the log line when no installed activity resolves the view
            // intent.
            fallBack?.invoke()
            Logger3.logInfo(Log.INFO, "Error", "Could not find activity to open url!")
        }
    }
}

// Normalizes the url; reports the failure and returns an empty string if it cannot be parsed.
private fun getIntentUri(url: String, onError: (Exception) -> Unit): String {
    // URI rejects malformed input, such as a string containing a space, which lands in the catch.
    return try {
        URI(url).normalize().toString()
    } catch (e: Exception) {
        onError(e)
        ""
    }
}

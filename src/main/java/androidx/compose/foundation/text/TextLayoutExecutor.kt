package androidx.compose.foundation.text

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import androidx.compose.ui.text.TextStyle

// Starts the text layout on the provided executor when background layout is supported.
@Composable
fun executeTextLayout(
    text: AnnotatedString,
    style: TextStyle,
    fontFamilyResolver: androidx.compose.ui.text.font.m.a_2,
    placeholders: List<*>?
) {
    val parallelExecutor: Executor? = LocalTextLayoutExecutor.current
    // Without an executor, or for text outside the supported length, nothing is scheduled.
    if (parallelExecutor != null && supportsMultiThreadLayout(text.text.length)) {
        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current
        try {
            // A rejected task is dropped, and the composable returns normally without background
            // layout.
            parallelExecutor.execute(x(style, layoutDirection, placeholders, text, density, fontFamilyResolver))
        } catch (e: RejectedExecutionException) {
            // A rejected task is ignored.
        }
    }
}

// Background layout is used on API 28 and above for texts of 8 to 999 characters on devices
// with at least four processors; the processor check is computed once and cached.
fun supportsMultiThreadLayout(textLength: Int): Boolean {
    if (Build.VERSION.SDK_INT >= 28) {
        if (textLength in 8..999) {
            // The cache has no lock. Concurrent first calls may each compute it, but every one of
            // them evaluates the same processor check.
            if (executorLocal == null) {
                executorLocal = Runtime.getRuntime().availableProcessors() >= 4
            }
            if (executorLocal == true) {
                return true
            }
        }
    }
    return false
}

/**
 * Null means the processor check has not run yet.
 */
var executorLocal: Boolean? = null
val LocalTextLayoutExecutor = androidx.compose.runtime.e3<Executor?>(androidx.activity.compose.o(2))

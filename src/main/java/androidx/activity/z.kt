/*
 * Makes both system bars transparent and ignores the colours in the style arguments. It then scans
 * the root view's children for a tagged inset list and sets navigation bar contrast enforcement to
 * true. Last, it passes the inverted status and navigation dark flags to a controller chosen by
 * SDK level.
 */
package androidx.activity

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.d0
import androidx.core.view.d1
import androidx.core.view.insets.a_2
import androidx.core.view.p0
import androidx.core.view.w0

class z : y() {
    @Suppress("deprecation")
    override fun b(
        statusBarStyle: l0,
        navigationBarStyle: l0,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        w0.a(window, false)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // If view is not a ViewGroup, the child scan is skipped.
        val root = view as? ViewGroup
        if (root != null) {
            // Stops at the first child whose tag is a list of four inset entries.
            for (child in p0(root)) {
                val tag = child.tag
                // Only the first element is type-checked here; the other three entries are just
                // safe-cast inside the loop.
                if (tag is List<*> && tag.size == 4 && tag[0] is a_2) {
                    for (entry in tag) {
                        (entry as? a_2)?.javaClass
                    }
                    break
                }
            }
        }

        window.isNavigationBarContrastEnforced = true

        val controller = d0(view)
        val isLight = !statusBarIsDark
        val isNavLight = !navigationBarIsDark
        // Thresholds are checked from newest to oldest. d gets the status value and c gets the
        // navigation value.
        when {
            Build.VERSION.SDK_INT >= 35 -> d1.f(window, controller)
            Build.VERSION.SDK_INT >= 30 -> d1.d(window, controller)
            Build.VERSION.SDK_INT >= 26 -> d1.c(window, controller)
            else -> d1.b_2(window, controller)
        }.let { it.d(isLight); it.c(isNavLight) }
    }
}

/*
 * Styles the system bars for a window. The status bar gets the style's b colour when
 * statusBarIsDark is true and its a colour otherwise. The navigation bar always gets
 * navigationBarStyle.b. A controller is then chosen by SDK level, and its d receives the inverse
 * of the status-bar dark flag.
 */
package androidx.activity

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.d0
import androidx.core.view.d1
import androidx.core.view.w0

class u : a0() {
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

        window.statusBarColor =
            if (statusBarIsDark) statusBarStyle.b else statusBarStyle.a

        // navigationBarIsDark is ignored here, so the navigation colour never changes with it.
        window.navigationBarColor = navigationBarStyle.b

        val controller = d0(view)
        val isLight = !statusBarIsDark
        when {
            // The SDK checks run from newest to oldest, so the first level the device meets picks
            // the controller.
            Build.VERSION.SDK_INT >= 35 -> d1.f(window, controller)
            Build.VERSION.SDK_INT >= 30 -> d1.d(window, controller)
            Build.VERSION.SDK_INT >= 26 -> d1.c(window, controller)
            else -> d1.b_2(window, controller)
        }.d(isLight)
    }
}

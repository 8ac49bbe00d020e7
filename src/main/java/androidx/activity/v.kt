/*
 * Works like the simpler bar styler, but the navigation colour is also chosen from its dark flag.
 * Both flags are inverted before use: the controller's d receives the status value and its c
 * receives the navigation value.
 */
package androidx.activity

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.d0
import androidx.core.view.d1
import androidx.core.view.w0

open class v : a0() {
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
        window.navigationBarColor =
            if (navigationBarIsDark) navigationBarStyle.b else navigationBarStyle.a

        val controller = d0(view)
        val isLight = !statusBarIsDark
        val isNavLight = !navigationBarIsDark
        // The controller is picked by descending SDK threshold, and the same instance receives
        // both calls.
        when {
            Build.VERSION.SDK_INT >= 35 -> d1.f(window, controller)
            Build.VERSION.SDK_INT >= 30 -> d1.d(window, controller)
            Build.VERSION.SDK_INT >= 26 -> d1.c(window, controller)
            else -> d1.b_2(window, controller)
        }.let { it.d(isLight); it.c(isNavLight) }
    }
}

package common.helpers

import android.content.Context
import android.content.pm.ApplicationInfo

class DebugBuildChecker(private val context: Context) {

    val isDebuggable: Boolean
        get() = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE

    /** True under an instrumented (androidTest) run: Espresso, which only test APKs carry, is loadable. */
    fun isAndroidTest(): Boolean =
        runCatching { Class.forName("androidx.test.espresso.Espresso") }.isSuccess
}

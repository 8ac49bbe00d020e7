package common.helpers

import android.content.Context
import android.content.pm.ApplicationInfo

class DebugBuildChecker(private val context: Context) {

    val isDebuggable: Boolean
        get() = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
}

package com.syvavia.core.utils

/**
 * The log tag of the code that logs: the simple name of the calling class.
 */
object LogTag {

    @JvmStatic
    fun getTag(): String {
        val caller = Throwable().stackTrace.firstOrNull { it.className != LogTag::class.java.name }
            ?: return "LogTag"
        return caller.className.substringAfterLast('.').substringBefore('$')
    }
}

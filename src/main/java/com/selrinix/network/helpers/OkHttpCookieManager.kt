package com.selrinix.network.helpers

import java.net.CookieManager
import java.net.CookiePolicy
import okhttp3.Cookie

/**
 * The process-wide cookie handler shared by OkHttp and the web views; OkHttpCookieManagerImpl
 * keeps it in step with the persistent store.
 */
abstract class OkHttpCookieManager(policy: CookiePolicy) : CookieManager(null, policy) {

    abstract fun setSessionId(sessionId: String?)

    abstract fun clearAllCookies()

    abstract fun getAuthCookies(): List<Cookie>?

    abstract fun installAsDefault()

    abstract fun clearCookies(appSpecific: Boolean)

    /** Clears the cookies; with [appSpecific] the device session and trusted device cookies stay. */
    fun reset(appSpecific: Boolean) = clearCookies(appSpecific)
}

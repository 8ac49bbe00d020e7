/*
 * Acts as the process-wide cookie handler, with a persistent store kept alongside the in-memory
 * store inherited from the base manager. Constructing it makes it the default handler. From then
 * on, `put` writes each response's cookies to both stores, and `get` merges both stores into the
 * request headers, adding persisted cookies after the in-memory ones. The clearing methods remove
 * cookies from the two stores and also reset the WebView cookie manager.
 */
package com.selrinix.network.helpers

import android.os.Looper
import android.webkit.CookieManager
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.base.NetworkSessionProvider
import java.io.IOException
import java.net.CookieHandler
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class OkHttpCookieManagerImpl(
    private val baseProvider: NetworkSessionProvider,
    private val prefsCookieStore: PersistentCookieStore,
) : OkHttpCookieManager(CookiePolicy.ACCEPT_ORIGINAL_SERVER) {

    /**
     * Every new instance replaces the JVM-wide default handler, so code that reads
     * `CookieHandler.getDefault()` sees the most recently constructed instance.
     */
    init {
        CookieHandler.setDefault(this)
    }

    override fun setSessionId(sessionId: String?) {
        prefsCookieStore.setSessionId(sessionId)
    }

    override fun clearAllCookies() {
        try{
            // Clear saved cookies
            // In-memory, persistent and WebView cookies are all cleared, and a failure at any step
            // skips the steps after it.
            cookieStore.removeAll()
            prefsCookieStore.removeAll()

            // Clear all WebView cookies
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        } catch (e: Exception) {
            Logger.logDebug(
                tag = "OkHttpCookieManager",
                message = e.message ?: "Error clearing web cookies",
                LoggerType.CONSOLE
            )
        }
    }

    /**
     * Every cookie is marked secure, and a leading dot is stripped from its domain. An exception
     * while building any cookie makes the whole result null rather than a partial list.
     */
    override fun getAuthCookies(): List<Cookie>? = try {
        cookieStore.cookies.asSequence()
            .map { cookie ->
                val builtCookie = Cookie.Builder()
                    .path(cookie.path)
                    .domain(cookie.domain.removePrefix("."))
                    .name(cookie.name)
                    .value(cookie.value)

                when {
                    cookie.name.contains("Authorization", ignoreCase = true) -> {
                        builtCookie.secure()
                            .httpOnly()
                    }
                    else -> builtCookie.secure()
                }.build()
            }
            .toList()
    } catch (e: Exception) {
        Logger.logDebug(
            tag = "OkHttpCookieManager",
            message = e.message ?: "Error getting auth cookies",
            LoggerType.CONSOLE
        )
        null
    }

    override fun installAsDefault() {
        CookieHandler.setDefault(this)
    }

    @Throws(IOException::class)
    override fun get(uri: URI?, requestHeaders: MutableMap<String, MutableList<String>>?): MutableMap<String,
            MutableList<String>> {
        // Persisted cookies are merged after the in-memory ones, into the Cookie header; one that the
        // in-memory store already sends is left out. The device session cookie keeps its own header.
        val superHeaders = super.get(uri, requestHeaders)
        // Worked case: in-memory holds a=1, and the persisted store holds a=2, b=3 and raltefen=x.
        // This yields {"Cookie": ["b=3"], "raltefen": ["x"]}, so a=2 never overrides the in-memory
        // value.
        val cookieStoreHeaders = uri?.let { persistentCompletedUri ->
            val inMemoryNames = cookieStore.get(persistentCompletedUri).mapTo(HashSet()) { it.name }
            prefsCookieStore.get(persistentCompletedUri)
                .filter { cookie -> cookie.name == COOKIE_NAME_DEVIDE_SESSION || cookie.name !in inMemoryNames }
                .groupBy(
                    { cookie -> if (cookie.name == COOKIE_NAME_DEVIDE_SESSION) cookie.name else "Cookie" },
                    { cookie ->
                        if (cookie.name == COOKIE_NAME_DEVIDE_SESSION) cookie.value else "${cookie.name}=${cookie.value}"
                    }
                ).mapValues { (_, values) -> values.toMutableList() }
        } ?: emptyMap()

        // The result is rebuilt through `mergeHeader` instead of being returned straight from
        // `super`. Entries from `super` go in first, so persisted values always follow them within
        // each header list.
        val headers = mutableMapOf<String, MutableList<String>>()
        superHeaders.forEach { (key, value) ->
            headers.mergeHeader(value, key)
        }

        // Continuing the example, "b=3" joins the Cookie list after the in-memory entries. The
        // "raltefen" entry arrives as the separate element "raltefen=x".
        cookieStoreHeaders.forEach { (key, value) ->
            headers.mergeHeader(value, key)
        }
        return headers
    }

    @Throws(IOException::class)
    override fun put(uri: URI?, responseHeaders: MutableMap<String, MutableList<String>>?) {
        // `super.put` updates the in-memory store first, and the persisted copy is written
        // afterwards. A null URI skips the persisted copy entirely.
        super.put(uri, responseHeaders)
        uri?.let { persistentCompletedUri ->
            val cookieStrings = responseHeaders?.get("Set-Cookie") ?: emptyList()
            cookieStrings
                .flatMap { rawCookie -> runCatching { HttpCookie.parse(rawCookie) }.getOrDefault(emptyList()) }
                .forEach { httpCookie ->
                    prefsCookieStore.add(persistentCompletedUri, httpCookie)
                }
        }
    }

    override fun clearCookies(appSpecific: Boolean) {
        Logger.logWarn(tag = "OkHttpCookieManager", message = "Clearing cookies, app-specific: $appSpecific")
        if(appSpecific) {
            // The "raltefen" cookie and names containing "_trusteddevice" (case-sensitive) stay when
            // clearing app-specific cookies; everything else goes from both stores.
            val cookies = cookieStore.cookies
            val cookiesToRemove = cookies.filter { cookie ->
                cookie.name != COOKIE_NAME_DEVIDE_SESSION &&
                        !cookie.name.contains("_trusteddevice", ignoreCase = false)
            }
            // Under the `CookieStore` contract, passing a null URI removes the cookie whatever URI
            // it was stored under.
            cookiesToRemove.forEach { cookie ->
                cookieStore.remove(null, cookie)
                prefsCookieStore.remove(null, cookie)
            }
        }
        // The WebView cleanup runs in both modes, and any exception from it is only logged.
        try {
            val cookieManager = CookieManager.getInstance()
            val targetUrl = baseProvider.getBaseUrl().toHttpUrlOrNull()
                ?.takeIf { it.isHttps }
                ?.toString()

            // Retrieve user-specific cookie before clearing
            val userCookie = targetUrl
                ?.takeIf { !appSpecific && Looper.myLooper() != null }
                ?.let { url -> extractFirstCookie(cookieManager.getCookie(url)) }

            // A cookie is restored only for an https base URL, only when not in app-specific mode,
            // and only on a thread with a Looper. For example, "sid=abc; theme=dark" is re-set as
            // "sid=abc". The restore happens inside the removal callback, so the clearing cannot
            // wipe it.
            if (targetUrl != null && userCookie != null) {
                cookieManager.removeAllCookies {
                    cookieManager.setCookie(targetUrl, userCookie)
                    cookieManager.flush()
                }
            } else {
                // Here nothing is restored. All WebView cookies are dropped and then flushed to
                // storage.
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            }
        } catch (e: Exception) {
            Logger.logDebug(
                tag = "OkHttpCookieManager",
                message = e.message ?: "Error clearing web cookies",
                LoggerType.CONSOLE
            )
        }
    }

    /** The first `name=value` pair of a WebView cookie string ("a=1; b=2"); null when there is none. */
    private fun extractFirstCookie(cookies: String?): String? =
        cookies?.substringBefore(';')?.trim()?.takeIf { it.isNotEmpty() }

    private fun MutableMap<String, MutableList<String>>.mergeHeader(
        value: MutableList<String>,
        key: String
    ) {
        // "raltefen" values are folded into a single "Cookie" header entry as raltefen=v1; v2. Other
        // keys are appended under their own name.
        if (key == COOKIE_NAME_DEVIDE_SESSION) {
            // This entry is added after whatever the Cookie list already holds, so it appears as
            // its own element rather than being merged into an existing string.
            getOrPut("Cookie") { mutableListOf() }.add(
                "$COOKIE_NAME_DEVIDE_SESSION=${value.joinToString("; ")}"
            )
        } else {
            getOrPut(key) {
                mutableListOf()
            }.addAll(value)
        }
    }

    companion object {
        private const val COOKIE_NAME_DEVIDE_SESSION = "raltefen"
    }
}

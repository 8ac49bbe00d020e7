package com.selrinix.network.helpers

import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.base.NetworkSessionProvider
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.URI
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class OkHttpCookieJar(
    private val provider: NetworkSessionProvider,
    private val persistentCookieStore: PersistentCookieStore,
) : CookieHandler2 {
    init {
        listenToLoginStatus()
    }

    private fun listenToLoginStatus() {
        // Runs once per instance on an IO scope that is never cancelled; copies the persisted
        // "raltefen" cookie into the in-memory store so it survives a restart.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            val trustedDeviceCookie = persistentCookieStore.get(URI.create(provider.getBaseUrl()))
                .firstOrNull { it.name == "raltefen" }
            trustedDeviceCookie?.let { cookie ->
                (CookieHandler.getDefault() as OkHttpCookieManager).cookieStore.add(
                    URI.create(provider.getBaseUrl()),
                    cookie
                )
            }
        }
    }

    /**
     * Casts the process-wide default handler, so this only works once an OkHttpCookieManager is
     * installed as default; any failure, including a failed cast, yields an empty list.
     */
    override fun getCookies(): List<Cookie> = try {
        (CookieHandler.getDefault() as OkHttpCookieManager).cookieStore
            .cookies
            .asSequence()
            .map { cookie -> cookie.toOkHttpCookie(provider.getBaseUrl().toHttpUrlOrNull()?.host) }
            .filterNotNull()
            .toList()
    } catch (e: Exception) {
        Logger.logDebug(tag = "CookieJar", message = e.message ?: "Error updating cookies", LoggerType.CONSOLE)
        emptyList()
    }

    /**
     * Cookies whose value is "_deleted" are left out of the header; a URL that OkHttp cannot parse
     * gives an empty header string.
     */
    override fun getCookieHeader(url: URL) = (url.toHttpUrlOrNull()
        ?.let { httpUrl -> loadForRequest(httpUrl) }
        ?.filter { cookie -> cookie.value != "_deleted" }
        ?: emptyList())
        .also { cookies ->
            Logger.logError("CookieJar", "${cookies.size} cookie(s) for ${url.host}", LoggerType.CONSOLE)
        }
        .joinToString("; ") { cookie -> "${cookie.name}=${cookie.value}" }

    /**
     * The header key is looked up with exact case "Set-Cookie", so differently cased keys are
     * ignored.
     */
    override fun setCookies(url: URL, headers: Map<String, List<String>>) {
        val okHttpCookies = headers["Set-Cookie"]
            ?.mapNotNull { cookieString ->
                url.toHttpUrlOrNull()?.let { httpUrl -> Cookie.parse(httpUrl, cookieString) }
            }
            ?: emptyList()
        url.toHttpUrlOrNull()?.let { httpUrl -> saveFromResponse(httpUrl, okHttpCookies) }
    }

    fun ensureRaltefenCookie(
        url: HttpUrl,
        cookies: List<Cookie>
    ): List<Cookie> {
        // Only hosts containing "sportsbook.example" get the persisted "raltefen" cookie added, and
        // only when the list lacks one.
        if (!url.host.contains("sportsbook.example", ignoreCase = true)) {
            return cookies
        }
        val hasRaltefenCookie = cookies.any { cookie -> cookie.name == "raltefen" }
        if (hasRaltefenCookie) {
            return cookies
        }
        val retrievedRaltefenCookie = persistentCookieStore
            .get(url.toUri())
            .firstOrNull { cookie -> cookie.name == "raltefen" }
            ?.toOkHttpCookie(url.host)

        return if (retrievedRaltefenCookie != null) {
            cookies + retrievedRaltefenCookie
        } else {
            cookies
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = try {
        val cookies = (CookieHandler.getDefault() as OkHttpCookieManager).cookieStore
            .get(url.toUri())
            .asSequence()
            .map { cookie -> cookie.toOkHttpCookie(provider.getBaseUrl().toHttpUrlOrNull()?.host) }
            .filterNotNull()
            .toList()

        // Without a "poca" cookie for this URL, all stored cookies whose domain covers this host are sent as well
        val hasPoca = cookies.any { it.name.contains("poca", ignoreCase = true) }
        val fallbackCookies = if (hasPoca) {
            cookies
        } else {
            // Duplicates are possible here, since cookies already in the list can also match the
            // domain filter.
            cookies + getCookies().filter { cookie -> cookie.domainMatches(url) }
        }

        ensureRaltefenCookie(
            url = url,
            cookies = fallbackCookies,
        )
    } catch (e: Exception) {
        Logger.logDebug(tag = "CookieJar", message = e.message ?: "Error loading cookies", LoggerType.CONSOLE)
        emptyList()
    }

    /**
     * Each cookie is forwarded in its full Set-Cookie form, so attributes such as expiry and path
     * reach the default handler. Domain is left out: OkHttp writes it without its leading dot, which
     * the default handler's policy rejects for a subdomain host, so the cookie stays host-only.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val cookiesPersistedHeaders = mapOf(
            "Set-Cookie" to cookies.map { cookie ->
                if (cookie.hostOnly) cookie.toString() else cookie.toString().replace("; domain=${cookie.domain}", "")
            }
        )
        CookieHandler.getDefault().put(url.toUri(), cookiesPersistedHeaders)
    }

    /**
     * Matches the exact host or any subdomain; "example.com" matches "a.example.com" but not
     * "badexample.com".
     */
    private fun Cookie.domainMatches(url: HttpUrl): Boolean =
        url.host.equals(domain, ignoreCase = true) ||
            url.host.endsWith(".$domain", ignoreCase = true)

    /**
     * Domain falls back to baseUrlHost only when the cookie has none; with neither, the cookie is
     * dropped. Every converted cookie is marked secure whatever the original flag was.
     */
    private fun HttpCookie.toOkHttpCookie(baseUrlHost: String?): Cookie? {
        val cookieDomain = domain?.removePrefix(".") ?: baseUrlHost ?: return null
        return Cookie.Builder()
            .domain(cookieDomain)
            .path(path ?: "/")
            .name(name)
            .value(value)
            .secure()
            .build()
    }
}

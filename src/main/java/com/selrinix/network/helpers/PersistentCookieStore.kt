package com.selrinix.network.helpers

import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.base.NetworkSessionProvider
import com.selrinix.network.dataStore.CookieDataStore
import common.helpers.cookies.SerializableHttpCookie
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException

/**
 * Keeps cookies in memory keyed by URI, loaded once from the data store when constructed. Only
 * "raltefen", "cf_clearance" and trusted device cookies are written back.
 */
class PersistentCookieStore(
    private val baseProvider: NetworkSessionProvider,
    private val cookiesDataStore: CookieDataStore
) : CookieStore {

    companion object {
        /**
         * Persisted keys have the form "<uri>|<cookie name>". The split is limited to two parts,
         * so it happens at the first pipe and the name keeps any later ones.
         */
        private val pipeRegex = "\\|".toRegex()
    }

    /**
     * For every stored cookie set that holds the cookie handled by [storeRaltefenCookie],
     * adds a copy of that cookie whose domain is the host of the provided URL and persists the copy.
     *
     * @param url the URL to use for the domain update.
     */
    @Synchronized
    fun updateDomain(url: String?) {
        // URI(null) throws NullPointerException, and a malformed string throws URISyntaxException.
        val uri = URI(url) // parse the URL string
        // A URI without an authority gives a null host, so the copies then carry a null domain.
        val newDomain = uri.host // extract the host from the URI

        cookies.values.forEach { cookiesSet ->
            val raltefenCookie = cookiesSet.find { it.name == "raltefen" }
            if (raltefenCookie != null) {
                // HttpCookie equality covers name, domain and path, so the copy with the new
                // domain sits beside the original in the same set.
                val updatedCookie = raltefenCookie.clone() as HttpCookie
                updatedCookie.domain = newDomain
                cookiesSet.add(updatedCookie)
                // Persisted under the given URL, with the key "<url>|raltefen".
                persistCookie(uri, updatedCookie)
            }
        }
    }

    /**
     * Adds the specified cookie to the cookie store for the given URI.
     * An equal cookie already stored for the URI is replaced with the new cookie.
     * The cookie handled by [storeRaltefenCookie] is stored and persisted by that function;
     * any other cookie is stored in memory, and only "cf_clearance" and trusted device
     * cookies are also persisted to the data store.
     *
     * @param uri    The URI associated with the cookie.
     * @param cookie The HttpCookie to be added to the cookie store.
     */
    @Synchronized
    override fun add(uri: URI, cookie: HttpCookie) {
        // Adjust the URI based on the cookie's domain and path
        val cookieUri = buildCookieUri(uri, cookie)
        // Check if it's a trusted device cookie
        val isTrustedDeviceCookie = cookie.name == "${baseProvider.getToken()}_trusteddevice"

        // If it's a trusted device cookie, remove existing ones
        if (isTrustedDeviceCookie) {
            // Clears every cookie whose name contains "_trusteddevice", whatever its token prefix,
            // so only the new one remains.
            removeTrustedDeviceCookies()
        }

        // The raltefen cookie ignores cookieUri and always goes under a fixed URI.
        if (cookie.name == "raltefen") {
            storeRaltefenCookie(cookie)
        } else {
            val uriCookies = cookies.getOrPut(cookieUri) {
                LinkedHashSet()
            }
            // Set.add keeps an existing equal element, so the old cookie is removed first to let
            // the new value and attributes win.
            uriCookies.remove(cookie)
            uriCookies.add(cookie)
        }

        // The raltefen cookie is not listed here because storeRaltefenCookie has already persisted it.
        if (cookie.name == "cf_clearance" || cookie.name == "${baseProvider.getToken()}_trusteddevice") {
            persistCookie(cookieUri, cookie)
        }
    }

    /*
     * Removes every trusted device cookie from memory and from the data store.
     */
    private fun removeTrustedDeviceCookies() {
        // The matches are copied into a list first, so the sets can be changed in the loop below.
        val cookiesToRemove = cookies.values.flatten().filter {
            it.name.contains("_trusteddevice")
        }

        cookiesToRemove.forEach { cookie ->
            cookies.entries.forEach { (uri, cookieList) ->
                if (cookieList.remove(cookie)) {
                    // Drops the persisted "<uri>|<name>" entry for the URI the cookie was found
                    // under.
                    removeExpiredCookies(uri, listOf(cookie))
                }
            }
        }
    }


    /**
     * Retrieves a list of HTTP cookies associated with the specified URI.
     * If any expired cookies are found, they are removed from the data store,
     * and only non-expired cookies are returned.
     *
     * @param uri The URI for which to retrieve the associated cookies.
     * @return A list of non-expired HTTP cookies associated with the specified URI.
     */
    private fun getCookiesFor(uri: URI): List<HttpCookie> {
        // Scheme and port are not compared. For example, key host "example.com" matches
        // "api.example.com" but not "myexample.com". Key path "/a" matches "/a" and "/a/b" but not
        // "/ab".
        val filteredCookies = cookies
            .filterKeys { storedUri ->
                val storedDomain = storedUri.host
                val storedPath = storedUri.path

                // Ensure the domain and path match exactly or are strictly related
                val domainMatches = uri.host == storedDomain || uri.host?.endsWith(".$storedDomain") == true
                // A null path, as in an opaque URI, never matches.
                val pathMatches = storedPath != null && uri.path != null && (
                        uri.path == storedPath || // Exact match
                                (uri.path.startsWith(storedPath) && storedPath.endsWith("/")) || // Ends with "/" and matches
                                (uri.path.startsWith(storedPath) && uri.path.length > storedPath.length && uri.path[storedPath.length] == '/') // Sub-path match
                        )


                domainMatches && pathMatches
            }

        val allCookies = filteredCookies.values.flatten()

        val expiredCookies = allCookies.filter { it.hasExpired() }
        if (expiredCookies.isNotEmpty()) {
            filteredCookies.forEach { (storedUri, set) -> removeExpiredCookies(storedUri, set.filter(expiredCookies::contains)) }
            // Expired cookies are left out of the result.
            return allCookies - expiredCookies.toSet()
        }

        return allCookies
    }


    /**
     * Remove cookies from the data store for the given URI.
     *
     * @param uri The URI for which cookies to be removed.
     * @param expiredCookies The list of expired cookies to be removed.
     */
    private fun removeExpiredCookies(uri: URI, expiredCookies: List<HttpCookie>) {
        for (cookie in expiredCookies) {
            // Same key format as buildCookieName.
            val cookieName = "$uri|${cookie.name}"
            cookiesDataStore.remove(cookieName)
        }
    }

    /*
    * This function persists a cookie to the data store associated with the given URI.
     The stored cookie is serialized and stored as a hex string with a key that combines the URI and cookie name.
     */
    private fun persistCookie(uri: URI, httpCookie: HttpCookie) {
        val cookieName = buildCookieName(uri, httpCookie)
        val cookieString = SerializableHttpCookie().encode(httpCookie)
        cookiesDataStore.store(cookieString, cookieName)
    }

    /*
     * This function generates a cookie name by combining the URI and the cookie name.
     */
    private fun buildCookieName(uri: URI, httpCookie: HttpCookie): String {
        return "$uri|${httpCookie.name}"
    }

    /*
 * This function serializes a SerializableHttpCookie instance to a byte array and then converts it to a hex string
 */
    private fun encodeCookieBytesToHex(serializableHttpCookie: SerializableHttpCookie): String? {
        val bos = ByteArrayOutputStream()
        return try {
            ObjectOutputStream(bos).writeObject(serializableHttpCookie)
            val bytes = bos.toByteArray()
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Byte is signed, so masking maps -1 to 255, which prints as "ff".
                val i = b.toInt() and 0xFF
                // Pads each byte to two digits, so 0x0a gives "0a". Every byte then takes a fixed
                // two characters.
                if (i < 0x10) {
                    sb.append('0')
                }
                sb.append(
                    Integer.toHexString(
                        i
                    )
                )
            }
            sb.toString()
        } catch (e: IOException) {
            Logger.logInfo("SerializableHttpCookie", "IOException in encodeCookie", LoggerType.CONSOLE)
            Logger.logException("SerializableHttpCookie", e, LoggerType.CONSOLE)
            // On serialization failure the result is null.
            null
        }
    }


/*
    * This property is a map that stores cookies associated with their URI.
     The key of the map is an URI and the value is a set of cookies associated with that URI.
     The set is implemented using LinkedHashSet, which maintains insertion order and ensures fast iteration.
 */
    private var cookies: MutableMap<URI, MutableSet<HttpCookie>> =
        cookiesDataStore.getAll().mapNotNull { entry ->
            // Keys have the form "<uri>|<cookie name>"
            val (uriString, cookieName) = pipeRegex.split(entry.key, 2)
            // Only URISyntaxException is caught here.
            try {
                val uri = URI(uriString)
                val cookie = SerializableHttpCookie().decode(entry.value as String)
                // A cookie that fails to decode is skipped. Each entry yields a one-cookie set,
                // and the sets of a repeated URI are joined.
                cookie?.let { uri to mutableSetOf(it) }
            } catch (e: URISyntaxException) {
                Logger.logInfo("PersistentCookieStore", "Error loading cookies: $e", LoggerType.CONSOLE)
                null
            }
        }.fold(mutableMapOf()) { map, (uri, set) -> map.apply { getOrPut(uri) { LinkedHashSet() }.addAll(set) } }

    /**
     * Stores the cookie under a fixed URI in the cookie store.
     * A cookie without a domain gets the domain of that URI.
     * It also persists the cookie data to the data store.
     *
     * @param cookie The cookie to be stored.
     *
     */
    private fun storeRaltefenCookie(cookie: HttpCookie) {
        // Create the fixed URI the cookie is stored under
        val raltefenUri = URI("https://sportsbook.example")

        // Ensure the cookie's domain is set to match the URI
        if (cookie.domain.isNullOrEmpty()) {
            // This changes the caller's cookie object in place.
            cookie.domain = "sportsbook.example"
        }

        // Add the cookie to the in-memory storage, associated with the fixed URI
        val uriCookies = cookies.getOrPut(raltefenUri) {
            LinkedHashSet()
        }
        // Remove-then-add, so an equal cookie is replaced instead of kept.
        uriCookies.remove(cookie) // Remove any existing equal cookie
        uriCookies.add(cookie)    // Add the new cookie

        // Persist the cookie to the data store
        persistCookie(raltefenUri, cookie)
    }


    /**
     * Retrieves the list of cookies associated with a given URI.
     * @param uri The URI associated with the cookies.
     * @return List of HttpCookie.
     */
    @Synchronized
    override fun get(uri: URI): List<HttpCookie> {
        return getCookiesFor(uri)
    }

    /**
     * Returns all cookies currently stored.
     * @return List of HttpCookie.
     */
    @Synchronized
    override fun getCookies(): MutableList<HttpCookie> {
        // A key can match other keys too: "a.example.com/" also matches cookies stored under
        // "example.com/". Such cookies can appear more than once in this list.
        val cookieList = mutableListOf<HttpCookie>()
        for (uri in cookies.keys) {
            cookieList.addAll(getCookiesFor(uri))
        }
        return cookieList
    }

    /**
     * Returns all URIs for which cookies are currently stored.
     * @return A list of URIs.
     */
    @Synchronized
    override fun getURIs(): MutableList<URI> {
        // Returns a copy, so callers cannot alter the map's keys.
        return ArrayList(cookies.keys)
    }

    /**
     * Remove a specific HttpCookie associated with a given URI.
     * @param uri The URI to remove the cookie from.
     * @param cookie The HttpCookie to be removed.
     * @return true if the cookie was removed; otherwise, false.
     */
    @Synchronized
    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        Logger.logWarn("PersistentCookieStore", "Removing cookie: ${cookie.name} Uri: $uri", LoggerType.CONSOLE)

        // A null URI, or a URI with no set, returns false and leaves the data store untouched.
        // Otherwise the persisted entry is deleted even if the set did not hold the cookie.
        return uri?.let {
            cookies[it]?.let { cookieSet ->
                val wasRemoved = cookieSet.remove(cookie)
                // Remove the cookie from persistent storage
                removeExpiredCookies(uri, listOf(cookie))
                wasRemoved
            } ?: false
        } ?: false
    }

    /**
     * Remove all cookies from the store.
     * @return true if all cookies were removed; otherwise, false.
     */
    @Synchronized
    override fun removeAll(): Boolean {
        Logger.logWarn("PersistentCookieStore", "Remove all cookies", LoggerType.CONSOLE)
        cookies.clear()

        // Clears the persisted copies too, so nothing is reloaded on the next construction.
        cookiesDataStore.clear()

        return true
    }

    /**
     * Builds a complete URI for a cookie, using provided scheme, domain, and path.
     * If the cookie does not have a domain, the original URI is used; a missing path defaults to "/".
     * Used to establishing a unique key for the cookie in storage.
     * @param uri The original URI used to determine the scheme (http or https).
     * @param cookie The cookie containing the domain and path information.
     * @return A complete URI constructed from the scheme, domain, and path.
     */
    private fun buildCookieUri(uri: URI, cookie: HttpCookie): URI {
        // Without a cookie domain, the request URI is used whole, query included.
        var cookieUri = uri

        // Check if the domain is not null
        val rawDomain = cookie.domain
        if (rawDomain != null) {
            // Remove the leading dot from the domain, if present
            val cleanDomain = rawDomain.trimStart('.')

            try {
                // Determine the scheme (http or https)
                val scheme = uri.scheme ?: "http" // Default to http if the URI has no scheme

                // Set path to cookie's path or use "/" as a fallback
                val path = cookie.path ?: "/"

                // Construct a complete URI using the scheme, domain, and path
                cookieUri = URI(scheme, cleanDomain, path, null)
            } catch (e: URISyntaxException) {
                // Log the error for troubleshooting
                Logger.logInfo("PersistentCookieStore", "Error creating URI for cookie: $e", LoggerType.CONSOLE)
            }
        }

        return cookieUri
    }


}

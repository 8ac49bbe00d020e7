/*
 * Formats a cookie as name=value, with the base URL's host as its domain and the cookie's path if
 * set; a URL without a host yields an empty string.
 */
package social.profileSettings.presentation.actions.editBackground

import java.net.HttpCookie
import java.net.URI
import social.ui.helpers.webview.CookieFormatter

class CookieDomainProvider(private val baseUrl: String) : CookieFormatter {
    override fun encodeCookie(cookie: HttpCookie): String {
        val domain = URI(baseUrl).host ?: return ""
        return "${cookie.name}=${cookie.value}; domain=$domain" + (cookie.path?.let { "; path=$it" } ?: "")
    }
}

/*
 * Formats an HttpCookie for a web view, scoped to the host of the current base URL, and logs the
 * cookie's name, host and path.
 */
package social.avatarEditor

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import social.ui.helpers.webview.CookieFormatter
import java.net.HttpCookie
import java.net.URI

class AvatarCookieFormatter(
    private val state: androidx.compose.runtime.State<State>
) : CookieFormatter {

    override fun encodeCookie(cookie: HttpCookie): String {
        val cookieHost = URI(state.value.baseUrl).host
        // Name "a", value "b", host h, path "/" gives "a=b; domain=h; path=/". A host-less base
        // URL yields an empty string, and a null path drops the path part.
        val cookieString = cookieHost?.let {
            "${cookie.name}=${cookie.value}; domain=$it" + (cookie.path?.let { p -> "; path=$p" } ?: "")
        } ?: ""
        // The cookie value is left out of the log
        Logger3.logWarn("AvatarCookies", "${cookie.name}; domain=$cookieHost; path=${cookie.path}", LoggerType.CONSOLE)

        return cookieString
    }
}

/*
 * Accepts only cookies named pocaauth whose value isn't _deleted.
 */
package common.helpers.signalR

import java.net.HttpCookie

internal object AuthCookieFilter {
    fun isAuthCookie(cookie: HttpCookie): Boolean =
        cookie.name == "pocaauth" && cookie.value != "_deleted"
}

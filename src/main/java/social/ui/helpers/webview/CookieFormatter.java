/*
 * Contract for turning an HttpCookie into a string; implementations may throw URISyntaxException.
 */
package social.ui.helpers.webview;

import java.net.HttpCookie;
import java.net.URISyntaxException;

import org.jetbrains.annotations.NotNull;

public interface CookieFormatter {
    @NotNull
    String encodeCookie(@NotNull HttpCookie cookie) throws URISyntaxException;
}

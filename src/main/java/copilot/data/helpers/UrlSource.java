/*
 * Supplies a URL string, an access token and an isSecure flag.
 */
package copilot.data.helpers;

import org.jetbrains.annotations.NotNull;

public interface UrlSource {
    boolean isSecure();
    @NotNull String getUrl();
    @NotNull String getToken();
}

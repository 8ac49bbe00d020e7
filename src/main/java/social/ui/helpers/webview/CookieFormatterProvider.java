/*
 * Supplies a CookieFormatter; the result may be null, so callers have to handle that case.
 */
package social.ui.helpers.webview;

import org.jetbrains.annotations.Nullable;

public interface CookieFormatterProvider {
    @Nullable
    CookieFormatter getCookieFormatter();
}

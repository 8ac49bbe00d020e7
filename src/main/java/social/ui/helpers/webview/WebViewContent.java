/*
 * Stores the full argument list of one WebView call so the call can be repeated on recomposition.
 * invoke takes the composer from its first argument and ignores the second. It then calls WebView
 * with the stored values, the original changed flags with bit 0 set, and the original defaults
 * mask.
 */
package social.ui.helpers.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewContent implements Function2 {
    public final Modifier modifier;
    public final String url;
    public final WebViewConfig config;
    public final Function1 onNavigate;
    public final boolean enableJs;
    public final boolean allowZoom;
    public final boolean allowCookies;
    public final CookieFormatterProvider cookieProvider;
    public final boolean isLoading;
    public final Function1 onError;
    public final WebViewScriptRunner extraData;
    /**
     * changed and defaults come from the original call; the constructor takes them last, after
     * extraData and in that order.
     */
    public final int changed;
    public final int defaults;

    public WebViewContent(Modifier modifier,
                          String url,
                          WebViewConfig config,
                          Function1 onNavigate,
                          boolean enableJs,
                          boolean allowZoom,
                          boolean allowCookies,
                          CookieFormatterProvider cookieProvider,
                          boolean isLoading,
                          Function1 onError,
                          WebViewScriptRunner extraData,
                          int changed,
                          int defaults) {
        this.modifier = modifier;
        this.url = url;
        this.config = config;
        this.onNavigate = onNavigate;
        this.enableJs = enableJs;
        this.allowZoom = allowZoom;
        this.allowCookies = allowCookies;
        this.cookieProvider = cookieProvider;
        this.isLoading = isLoading;
        this.onError = onError;
        this.extraData = extraData;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Setting bit 0 before updateChangedFlags makes the replayed call act as forced; for
        // example, a stored changed of 0x6 becomes 0x7.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WebViewKt.WebView(this.modifier, this.url, this.config, this.onNavigate, this.enableJs, this.allowZoom, this.allowCookies, this.cookieProvider, this.isLoading, this.onError, this.extraData, (Composer)object, $changed$iv, this.defaults);
        return Unit.INSTANCE;
    }
}

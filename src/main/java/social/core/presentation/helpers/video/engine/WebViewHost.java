/*
 * Defines how a host builds a WebView from a Context and attaches a given View.
 */
package social.core.presentation.helpers.video.engine;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public interface WebViewHost {

    @NotNull
    WebView createWebView(@NotNull Context context);

    void attachView(@NotNull View view);
}

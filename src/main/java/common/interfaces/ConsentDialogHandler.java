/*
 * Contract for showing a consent dialog in a WebView with optional extras and a String callback;
 * showConsent$default fills Kotlin-style defaults before delegating.
 */
package common.interfaces;

import ag.obraria.virtualstadium.datasdk.services.o2;

import android.view.View;
import android.webkit.WebView;

import com.selrinix.consent.CookieConsentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentDialogHandler {

    void showConsent(@NotNull WebView webView, @Nullable Object obj, @Nullable View view, @Nullable CookieConsentHelper cookieConsentHelper, @Nullable Function1<? super String, Unit> function1);

    /**
     * Bit 8 of i nulls the helper and bit 16 nulls the callback; other bits are ignored. Example:
     * i = 24 passes null for both.
     */
    static void showConsent$default(ConsentDialogHandler consentDialogHandler, WebView webView, Object obj, View view, CookieConsentHelper cookieConsentHelper, o2 function1, int i) {
        if ((i & 8) != 0) {
            cookieConsentHelper = null;
        }
        if ((i & 16) != 0) {
            function1 = null;
        }
        consentDialogHandler.showConsent(webView, obj, view, cookieConsentHelper, function1);
    }
}

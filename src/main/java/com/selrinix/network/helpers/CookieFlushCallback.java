/*
 * WebView cookie callback that, when invoked, makes sure the kz_reg_verification cookie exists for
 * its URL and then flushes the cookie store. If RegVerificationCookie finds no non-empty value in
 * the URL's cookies, it sets one from verificationValue as a Secure, HttpOnly, SameSite=Strict
 * cookie on path /.
 */
package com.selrinix.network.helpers;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

public final class CookieFlushCallback implements ValueCallback {
    public final CookieManager cookieManager;
    public final String url;
    public final String verificationValue;

    public CookieFlushCallback(CookieManager cookieManager, String url, String verificationValue) {
        this.cookieManager = cookieManager;
        this.url = url;
        this.verificationValue = verificationValue;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Boolean flushed = (Boolean) obj;
        CookieManager cookieManager = this.cookieManager;
        String url = this.url;
        if (RegVerificationCookie.extractValue(cookieManager.getCookie(url)) == null) {
            cookieManager.setCookie(url, "kz_reg_verification=" + this.verificationValue + "; Path=/; Secure; HttpOnly; SameSite=Strict");
        }
        // The flush runs whether or not a cookie was added, so any earlier cookie changes are
        // persisted too.
        cookieManager.flush();
    }
}

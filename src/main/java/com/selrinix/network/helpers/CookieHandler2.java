/*
 * OkHttp CookieJar extended with URL-based access: it can build a Cookie header string for a URL,
 * list all cookies, and store cookies from a header map.
 */
package com.selrinix.network.helpers;

import java.net.URL;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;

import org.jetbrains.annotations.NotNull;

public interface CookieHandler2 extends CookieJar {
    @NotNull
    public abstract String getCookieHeader(@NotNull URL url);

    @NotNull
    public abstract List<Cookie> getCookies();

    public abstract void setCookies(@NotNull URL url, @NotNull Map<String, ? extends List<String>> headers);
}

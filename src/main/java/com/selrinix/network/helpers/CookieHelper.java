/*
 * Abstract java.net.CookieManager subclass that adds operations to clear, list and flush cookies,
 * toggle cookie handling, set the verification cookie value, and register URLs.
 */
package com.selrinix.network.helpers;

import java.net.CookieManager;
import java.util.List;

import okhttp3.Cookie;

import org.jetbrains.annotations.Nullable;

public abstract class CookieHelper extends CookieManager {
    public abstract void clearCookies();

    @Nullable
    public abstract List<Cookie> getCookies();

    public abstract void flush();

    public abstract void setEnabled(boolean enabled);

    public abstract void setVerificationCookie(@Nullable String value);

    public abstract void registerUrl(String url);

}

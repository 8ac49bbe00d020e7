/*
 * java.net CookieStore that can also remove a cookie given as a string.
 */
package com.selrinix.network.helpers;

import java.net.CookieStore;

import org.jetbrains.annotations.Nullable;

public interface CookieStoreExtended extends CookieStore {
    public abstract void removeCookie(@Nullable String cookie);
}

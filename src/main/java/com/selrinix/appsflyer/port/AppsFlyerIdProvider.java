/*
 * Supplies the AppsFlyer identifier as a string that may be null.
 */
package com.selrinix.appsflyer.port;

import org.jetbrains.annotations.Nullable;

public interface AppsFlyerIdProvider {

    @Nullable
    String getAppsFlyerId();
}

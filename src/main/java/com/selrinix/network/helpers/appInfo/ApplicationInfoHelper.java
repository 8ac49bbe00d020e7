/*
 * Supplies app details: a device-info string, a locale string and the version code.
 */
package com.selrinix.network.helpers.appInfo;

import org.jetbrains.annotations.NotNull;

public interface ApplicationInfoHelper {
    @NotNull
    public abstract String buildDeviceInfo();

    @NotNull
    public abstract String getLocale();

    public abstract int getVersionCode();
}

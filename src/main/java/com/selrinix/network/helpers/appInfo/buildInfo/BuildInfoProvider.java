package com.selrinix.network.helpers.appInfo.buildInfo;

import org.jetbrains.annotations.NotNull;

public interface BuildInfoProvider {
    @NotNull
    void getManufacturer();

    @NotNull
    void getModel();

    @NotNull
    void getOsVersion();

    int getSdkVersion();
}

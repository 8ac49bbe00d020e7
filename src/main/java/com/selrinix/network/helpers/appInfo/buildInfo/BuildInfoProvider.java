/*
 * Exposes device build details: manufacturer, model and product names, plus the SDK version
 * number.
 */
package com.selrinix.network.helpers.appInfo.buildInfo;

import org.jetbrains.annotations.NotNull;

public interface BuildInfoProvider {
    @NotNull
    String getManufacturer();

    @NotNull
    String getModel();

    @NotNull
    String getProduct();

    int getSdkVersion();
}

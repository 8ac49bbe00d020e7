package com.selrinix.network.helpers.serviceurl;

import org.jetbrains.annotations.Nullable;

/**
 * Interface representing a service URL provider.
 */
public interface ServiceUrlProvider {

    @Nullable
    String getBaseUrl();

    @Nullable
    String getFallbackUrl();
}

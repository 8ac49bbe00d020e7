/*
 * Contract for non-null base and fallback URLs, an optional custom URL, nullable per-territory
 * resolution of a target URL, plus refresh and reset.
 */
package com.selrinix.territories.baseurl;

import com.selrinix.territories.domain.model.Territory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseUrlStore {
    @NotNull
    String getBaseUrl();

    @NotNull
    String getFallbackUrl();

    @Nullable
    String resolveUrl(@NotNull Territory territory, @Nullable String targetUrl);

    void refresh();

    @Nullable
    String getCustomUrl();

    void reset();
}

/*
 * Contract to set, read or clear an override URL; null is accepted and may be returned.
 */
package com.selrinix.territories.baseurl;

import org.jetbrains.annotations.Nullable;

public interface BaseUrlOverride {
    void setOverrideUrl(@Nullable String url);

    @Nullable
    String getOverrideUrl();

    void clearOverrideUrl();
}

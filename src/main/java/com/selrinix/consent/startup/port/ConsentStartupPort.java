/*
 * Startup hook contract: one call that takes a non-null Android Context and a consent status and
 * returns nothing.
 */
package com.selrinix.consent.startup.port;

import android.content.Context;

import com.selrinix.consent.DataConsentStatus;

import org.jetbrains.annotations.NotNull;

public interface ConsentStartupPort {
    void initialize(@NotNull Context context, @NotNull DataConsentStatus dataConsentStatus);
}

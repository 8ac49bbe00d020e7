/*
 * Mutable holder whose only field starts as null until a FusedLocationProviderClient is assigned.
 */
package com.selrinix.geolocation.gms.client;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the {@link FusedLocationProviderClient} instance.
 */
public final class GmsLocationClientHolder {
    /**
     * The field is public and not final, so any caller can replace or clear it, and readers must
     * check for null.
     */
    @Nullable
    public FusedLocationProviderClient fusedLocationClient = null;
}

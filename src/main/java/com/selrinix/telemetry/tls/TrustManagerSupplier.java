/*
 * Callback contract whose single invoke() yields an X509TrustManager that may be null.
 */
package com.selrinix.telemetry.tls;

import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.Nullable;

public interface TrustManagerSupplier {
    @Nullable
    X509TrustManager invoke();
}

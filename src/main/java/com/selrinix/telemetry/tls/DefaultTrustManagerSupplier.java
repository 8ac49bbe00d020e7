/*
 * Implements TrustManagerSupplier with a Kotlin lazy value built from a ValueFactory: the first
 * invoke() runs the factory under lazy's default synchronized mode, and every later call returns
 * that same cached object cast to X509TrustManager.
 */
package com.selrinix.telemetry.tls;

import app.compose.holders.ValueFactory;

import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies an [X509TrustManager] that is created lazily on first use.
 */
public final class DefaultTrustManagerSupplier implements TrustManagerSupplier {

    @NotNull
    public final Lazy trustManager = LazyKt.lazy(new ValueFactory(16));

    @Nullable
    @Override
    public final X509TrustManager invoke() {
        return (X509TrustManager) trustManager.getValue();
    }
}

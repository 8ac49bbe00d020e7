/*
 * A one-argument callback that empties a shared AtomicReference holding a pending start
 * continuation, then returns Unit; it ignores its argument.
 */
package com.selrinix.appsflyer.starter;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Clears the stored reference when invoked.
 */
public final class ClearStarterJob implements Function1 {
    public final AtomicReference<CancellableContinuation<AppsFlyerStarter.StartResult>> jobRef;

    @Override
    public final Object invoke(Object obj) {
        // Setting null drops the stored continuation, so it can no longer be reached through this
        // shared reference.
        jobRef.set(null);
        return Unit.INSTANCE;
    }

    public ClearStarterJob(AtomicReference<CancellableContinuation<AppsFlyerStarter.StartResult>> jobRef) {
        this.jobRef = jobRef;
    }
}

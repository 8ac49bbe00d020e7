/*
 * Besides the suspending id lookup, six methods answer synchronously: tracer pid, suspicious files
 * found, developer settings, ADB, application flags as a long, and debugger connection.
 */
package com.selrinix.sentinel.domain.detector;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fraud signals source. getFlaggedIds suspends, and getTracerPid may be null.
 */
public interface FraudDetector {
    Object getFlaggedIds(@NotNull Continuation<? super List<Integer>> continuation);

    @Nullable
    Long getTracerPid();

    @NotNull
    ArrayList<String> getSuspiciousFilesFound();

    boolean isDevSettingsEnabled();

    boolean isAdbEnabled();

    long getApplicationFlags();

    boolean isDebuggerConnected();
}

package com.selrinix.sentinel.domain.detector;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fraud signals source. getFlaggedIds suspends, and getLastCheckTime may be null before any check.
 */
public interface FraudDetector {
    @Nullable
    Object getFlaggedIds(@NotNull Continuation<? super List<Integer>> continuation);

    @Nullable
    Long getLastCheckTime();

    @NotNull
    ArrayList getHistory();

    boolean isDebuggable();

    boolean isEmulator();

    long getElapsedMillis();

    boolean isRooted();
}

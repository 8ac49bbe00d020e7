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
    Object getFlaggedIds(@NotNull Continuation<? super List<Integer>> continuation);

    @Nullable
    Long getLastCheckTime();

    @NotNull
    ArrayList<String> getHistory();

    boolean isDebuggable();

    boolean isEmulator();

    long getApplicationFlags();

    boolean isRooted();
}

/*
 * Continuation-passing action: execute takes a Kotlin Continuation of Unit and returns a nullable
 * Object.
 */
package com.selrinix.contracts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendingAction {
    @Nullable
    Object execute(@NotNull Continuation<? super Unit> continuation);
}

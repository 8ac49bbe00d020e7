/*
 * Suspending deep-link contract: resolveAction completes with Unit and resolveUrl with a String,
 * both through the continuation.
 */
package com.selrinix.scripting.deeplink.phermina;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PherminaResolver {
    @Nullable
    Object resolveAction(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object resolveUrl(@NotNull Continuation<? super String> continuation);
}

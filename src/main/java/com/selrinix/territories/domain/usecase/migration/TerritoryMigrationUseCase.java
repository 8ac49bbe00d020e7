/*
 * Suspending migration contract taking an explicit Continuation; the Object result is either Unit
 * or the coroutine suspension marker.
 */
package com.selrinix.territories.domain.usecase.migration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TerritoryMigrationUseCase {
    @Nullable
    Object migrate(@NotNull Continuation<? super Unit> continuation);
}

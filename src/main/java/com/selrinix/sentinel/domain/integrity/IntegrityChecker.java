/*
 * Suspending contract for integrity checks: refresh completes with Unit, while runCheck takes a
 * check mode and the triggering FraudCheckTrigger and completes with an IntegrityResult.
 */
package com.selrinix.sentinel.domain.integrity;

import com.selrinix.sentinel.domain.integrity.model.IntegrityCheckMode;
import com.selrinix.sentinel.domain.integrity.model.IntegrityResult;
import com.selrinix.sentinel.domain.models.FraudCheckTrigger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IntegrityChecker {
    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation);

    /**
     * The Object return type lets the Kotlin suspend form yield the suspension marker.
     */
    Object runCheck(@NotNull IntegrityCheckMode integrityCheckMode, @NotNull FraudCheckTrigger fraudCheckTrigger, @NotNull Continuation<? super IntegrityResult> continuation);
}

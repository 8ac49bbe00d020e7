/*
 * Supplies IntegrityCheckMode values: a non-null default mode, and a mode per FraudCheckTrigger
 * that resolveMode may return as null.
 */
package com.selrinix.sentinel.domain.integrity.resolver;

import com.selrinix.sentinel.domain.integrity.model.IntegrityCheckMode;
import com.selrinix.sentinel.domain.models.FraudCheckTrigger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IntegrityModeResolver {
    @NotNull
    IntegrityCheckMode getDefaultMode();

    @Nullable
    IntegrityCheckMode resolveMode(@NotNull FraudCheckTrigger fraudCheckTrigger);
}

/*
 * Maps each FraudCheckTrigger to a non-null text label.
 */
package com.selrinix.sentinel.domain.integrity.util;

import com.selrinix.sentinel.domain.models.FraudCheckTrigger;

import org.jetbrains.annotations.NotNull;

public interface FraudTriggerLabeler {
    @NotNull
    String toLabel(@NotNull FraudCheckTrigger fraudCheckTrigger);
}

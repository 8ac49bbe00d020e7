/*
 * Keeps the set of active limit keys in a mutable state flow that starts empty and publishes each
 * replacement set.
 */
package common.services.responsible_gaming.limits.repository;

import common.services.responsible_gaming.limits.use_case.LimitsKey;

import java.util.Collections;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class LimitsRepository {

    @NotNull
    public final MutableStateFlow<Set<LimitsKey>> activeLimits;

    public LimitsRepository() {
        // The initial set is the immutable empty set, so callers must publish a new set rather
        // than add to this one.
        this.activeLimits = StateFlowKt.MutableStateFlow(Collections.<LimitsKey>emptySet());
    }
}

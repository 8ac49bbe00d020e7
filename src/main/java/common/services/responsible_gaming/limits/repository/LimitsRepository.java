package common.services.responsible_gaming.limits.repository;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.d0;

import org.jetbrains.annotations.NotNull;

/**
 * The state flow starts with an empty set before any limits are published.
 */
public final class LimitsRepository {

    @NotNull
    public final StateFlowImpl state;

    public LimitsRepository() {
        this.state = d0.a(EmptySet.INSTANCE);
    }
}

/*
 * Immutable holder for a single TerritoryManager value, which may be null; it has no behavior
 * beyond the field.
 */
package gr.valdelor.sportsbook.acca.presentation;

import common.helpers.TerritoryManager;

import org.jetbrains.annotations.Nullable;

public final class AccaErrorState {
    @Nullable
    public final TerritoryManager error;

    public AccaErrorState(@Nullable TerritoryManager error) {
        this.error = error;
    }
}

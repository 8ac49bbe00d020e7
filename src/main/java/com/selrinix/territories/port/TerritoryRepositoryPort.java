/*
 * Read access to territory data: a non-null ArrayList, nullable destination and default
 * territories, and a nullable last-update Long.
 */
package com.selrinix.territories.port;

import com.selrinix.territories.domain.model.Territory;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TerritoryRepositoryPort {
    @NotNull
    ArrayList<Territory> getTerritories();

    @Nullable
    Territory getDestinationTerritory();

    @Nullable
    Territory getDefaultTerritory();

    @Nullable
    Long getLastUpdatedAt();
}

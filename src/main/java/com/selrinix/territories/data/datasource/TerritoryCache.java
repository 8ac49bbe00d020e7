/*
 * Keeps territory data in volatile fields so a write on one thread is visible to readers on other
 * threads; clear() puts all five back to their not-loaded values.
 */
package com.selrinix.territories.data.datasource;

import com.selrinix.territories.domain.model.Territory;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TerritoryCache {
    @Nullable
    public volatile Territory defaultTerritory = null;
    @Nullable
    public volatile Territory currentTerritory = null;
    @Nullable
    public volatile Territory previousTerritory = null;

    @NotNull
    public volatile List<Territory> territories = EmptyList.INSTANCE;

    @Nullable
    public volatile Long cachedAt = null;

    /**
     * Resets every field to its initial, not-loaded value.
     */
    public void clear() {
        defaultTerritory = null;
        currentTerritory = null;
        previousTerritory = null;
        // The shared EmptyList singleton is reused, so clearing allocates no new list.
        territories = EmptyList.INSTANCE;
        cachedAt = null;
    }
}

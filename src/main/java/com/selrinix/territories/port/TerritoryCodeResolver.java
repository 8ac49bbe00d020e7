/*
 * Maps a nullable territory code to a resolved code that may be null.
 */
package com.selrinix.territories.port;

import org.jetbrains.annotations.Nullable;

public interface TerritoryCodeResolver {
    @Nullable
    String resolve(@Nullable String territoryCode);
}

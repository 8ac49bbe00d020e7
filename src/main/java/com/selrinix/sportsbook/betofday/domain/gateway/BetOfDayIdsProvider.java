/*
 * Exposes the bet-of-day selection ids as a Kotlin Flow that emits a whole Set each time.
 */
package com.selrinix.sportsbook.betofday.domain.gateway;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface BetOfDayIdsProvider {
    @NotNull Flow<Set<String>> observeSelectionIds();
}

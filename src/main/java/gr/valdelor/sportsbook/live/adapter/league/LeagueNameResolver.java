/*
 * Suspendable lookup from a league short name to a String, whose result is delivered through a
 * Kotlin continuation.
 */
package gr.valdelor.sportsbook.live.adapter.league;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeagueNameResolver {
    @Nullable
    Object resolveLeagueName(@NotNull String leagueShortName, @NotNull Continuation<? super String> continuation);
}

/*
 * Defines the contract for bet-of-day data: clearing a cache, checking whether any entries exist,
 * looking up by market id, mapping and filtering lists, refreshing market details, and observing
 * changes through a mapped-flow type.
 */
package com.selrinix.sportsbook.betofday.domain.gateway;

import com.selrinix.sportsbook.betofday.model.BetOfDayLiveDataModel;

import gr.valdelor.sportsbook.homepage.betofday.gateway.BetOfDayDanaeGatewayImpl$special$$inlined$map$1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BetOfDayGateway {
    void clearCache();
    boolean hasAny();

    @NotNull ArrayList mapToCards(@NotNull List news);
    @Nullable BetOfDayLiveDataModel findBetOfDay(@Nullable String marketId);
    /**
     * Suspending function in Kotlin continuation form, so the raw return may be the coroutine
     * suspension marker rather than a completed result.
     */
    @Nullable Object updateMarketDetails(@NotNull Continuation<? super Unit> $completion);
    @NotNull List filterVisible(@NotNull List bets);

    @NotNull BetOfDayDanaeGatewayImpl$special$$inlined$map$1 observeBetOfDay();
}

/*
 * Declares how SmartPicks data is fetched: one form takes the full set of filters and the other
 * only a query, sport IDs and a limit. Both are Kotlin suspend functions as seen from Java.
 */
package com.selrinix.sportsbook.smartpicks.network.datasource;

import com.selrinix.sportsbook.network.model.BaseResponseDto;
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPicksResponseDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SmartPicksDataSource {

    /**
     * The continuation comes last, and the Object result is either the wrapped response or the
     * coroutine suspension marker.
     */
    @Nullable
    Object getSmartPicks(@NotNull String queryParam, @Nullable List<Integer> sportIds, @Nullable String limit, @Nullable List<String> contextKeyIds, @Nullable String tagIds, @Nullable Integer periodInDays, boolean isLive, @NotNull Continuation<? super BaseResponseDto<SmartPicksResponseDto>> continuation);

    /**
     * The short form requires non-null sport IDs and limit.
     */
    @Nullable
    Object getSmartPicks(@NotNull String queryParam, @NotNull List<Integer> sportIds, @NotNull String limit, @NotNull Continuation<? super BaseResponseDto<SmartPicksResponseDto>> continuation);

}

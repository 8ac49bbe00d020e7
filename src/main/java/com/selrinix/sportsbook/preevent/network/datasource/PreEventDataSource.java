/*
 * Declares the fetch of one pre-event's data as a Kotlin suspend function seen from Java. It takes
 * the event id plus optional query settings.
 */
package com.selrinix.sportsbook.preevent.network.datasource;

import com.selrinix.sportsbook.network.model.BaseResponseDto;
import com.selrinix.sportsbook.preevent.network.model.response.PreEventResponseDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreEventDataSource {
    /**
     * Following the Kotlin Continuation convention, returns the wrapped result or a suspension
     * marker. Only eventId and the continuation must be non-null.
     */
    @Nullable
    Object getEvent(@NotNull String eventId, @Nullable Integer count, @Nullable Boolean expandAll, @Nullable String language, @Nullable Boolean canParlay, @Nullable Boolean canPricePrediction, @Nullable String currency, @NotNull Continuation<? super BaseResponseDto<PreEventResponseDto>> continuation);
}

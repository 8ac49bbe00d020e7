/*
 * Declares one asynchronous Star Arena details lookup by brand and locale, in Kotlin
 * suspend-function form.
 */
package com.selrinix.sportsbook.stararena.network.datasource;

import com.selrinix.sportsbook.stararena.network.model.response.StarArenaDetailsResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Network data source for Star Arena details. */
public interface StarArenaDataSource {

   /**
    * Returns either the response directly or Kotlin's suspension marker, in which case the
    * continuation is resumed later.
    */
   @Nullable
   Object getStarArenaDetails(
         @NotNull String brandId,
         @NotNull String locale,
         @NotNull Continuation<? super StarArenaDetailsResponse> continuation
   );
}

/*
 * Single-callback contract receiving seven nullable arguments, among them a pair of facial
 * recognition resumers for response and error.
 */
package gr.valdelor.sportsbook.controllers;

import org.jetbrains.annotations.Nullable;

public interface ResultListener<T> {
    void onResult(@Nullable String phaseId, @Nullable String requestTypeName, @Nullable Integer count, @Nullable String betPlacementUuid, @Nullable String side, @Nullable FacialRecognitionResumer onResponse, @Nullable FacialRecognitionErrorResumer onError);
}

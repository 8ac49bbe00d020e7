/*
 * Bridges a callback-style network call into a Kotlin coroutine. When the request delivers a
 * BaseResponse, onResult takes its data as ForYouFavoriteLeaguesDto and resumes the stored
 * continuation with the result that ExtensionsKt.toSuccessResult builds from it.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.helpers.extensions.ExtensionsKt;
import common.models.BaseResponse;

import gr.valdelor.sportsbook.foryou.model.favorites.data.ForYouFavoriteLeaguesDto;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

public final class FavoritesResponseListener extends ResultCallbackTask {
    public final CancellableContinuation<ResultState<ForYouFavoriteLeaguesDto>> continuation;

    public FavoritesResponseListener(CancellableContinuation<? super ResultState<ForYouFavoriteLeaguesDto>> continuation) {
        // The double cast through the raw type narrows the contravariant wildcard so resumeWith
        // accepts the exact ResultState type; generic erasure means no check happens at runtime.
        this.continuation = (CancellableContinuation<ResultState<ForYouFavoriteLeaguesDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        // A null response is not turned into an ErrorState here; null data is handed to
        // toSuccessResult, and its result resumes the coroutine.
        ResultState result = ExtensionsKt.toSuccessResult(Result.Companion,
                response != null ? (ForYouFavoriteLeaguesDto) response.getData() : null);
        continuation.resumeWith(result);
    }
}

/*
 * Declares the one call that fetches match insights for a match ID in a given language, wrapped in
 * an ApiResult.
 */
package ag.obraria.virtualstadium.datasdk.network;

import ag.obraria.virtualstadium.datasdk.model.LanguageCode;
import ag.obraria.virtualstadium.datasdk.network.models.ApiResult;
import ag.obraria.virtualstadium.datasdk.network.models.MatchInsightsResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StadiumDataService {
    /**
     * Suspend convention: the returned Object is either the ApiResult or the suspension marker,
     * after which the result arrives through the continuation.
     */
    @Nullable
    Object getMatchInsights(long matchId, @NotNull LanguageCode languageCode, @NotNull Continuation<? super ApiResult<MatchInsightsResponse>> continuation);
}

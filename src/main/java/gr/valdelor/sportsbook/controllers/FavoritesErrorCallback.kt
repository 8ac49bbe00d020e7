/*
 * Turns a Volley error into a failure ResultState for the favourite leagues DTO and resumes the
 * continuation with success, so the awaiting code checks the state instead of catching an
 * exception.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import gr.valdelor.sportsbook.foryou.model.favorites.data.ForYouFavoriteLeaguesDto
import kotlinx.coroutines.CancellableContinuation

class FavoritesErrorCallback(
    val continuation: CancellableContinuation<ResultState<ForYouFavoriteLeaguesDto>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(e: VolleyError) {
        val failure = Result.toFailureResult<ForYouFavoriteLeaguesDto>(e)
        continuation.resumeWith(Result.success(failure))
    }
}

/*
 * Handles the failure path of an assets request by passing the non-null Volley error and the
 * waiting assets continuation to resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.AssetsDtoV2_2
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

internal class AssetsErrorCallback(private val continuation: CancellableContinuation<ResultState<AssetsDtoV2_2>>) : ResultCallbackTask<VolleyError>() {
    override fun onResult(t: VolleyError) = resumeWithError(t, continuation)
}

/*
 * Resumes a suspended request that has no result value with an ErrorState. The error message comes
 * from the network error when there is one, and otherwise falls back to a generic localized error
 * string from the controller's resource provider.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnitErrorCallback3(
    private val repository: BonusController,
    private val continuation: CancellableContinuation<ResultState<Unit>>
) : ResultCallbackTask<VolleyError?>() {

    override fun onResult(error: VolleyError?) {
        continuation.resume(
            ResultState.ErrorState(
                Exception(
                    if (!error?.message.isNullOrEmpty()) {
                        error?.message
                    } else {
                        repository.resourceProvider.getString(R.string.generic___error)
                    }
                )
            )
        )
    }
}

/*
 * Turns a tournament response into one of two outcomes: the nested tournament DTO goes to
 * onSuccess, and a missing one goes to onError.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.casino.network.model.CasinoTournamentHolderDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

class CasinoTournamentCallback(
        private val onSuccess: (CasinoTournamentDto) -> Unit,
        private val onError: (VolleyError?) -> Unit
): ResultCallbackTask<BaseResponse<CasinoTournamentHolderDto?>>() {

    override fun onResult(response: BaseResponse<CasinoTournamentHolderDto?>) {
        // If either data or its tournamentResponse is null, onError gets null instead of a
        // VolleyError.
        response.data?.tournamentResponse?.let {
            onSuccess.invoke(it)
        } ?: onError(null)
    }
}

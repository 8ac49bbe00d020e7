/*
 * Delivers the tournament home page payload to one of two plain callbacks, not to a coroutine. A
 * present payload goes to callback and anything else goes to errorCallback.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoTournamentHomePageDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.Unit

/** Passes the response's CasinoTournamentHomePageDto to callback, or null to errorCallback when missing. */
class CasinoTournamentHomeListener(
    private val callback: (CasinoTournamentHomePageDto) -> Unit,
    private val errorCallback: (VolleyError?) -> Unit
) : ResultCallbackTask<BaseResponse<CasinoTournamentHomePageDto>?>() {
    override fun onResult(data: BaseResponse<CasinoTournamentHomePageDto>?) {
        val dto = data?.data
        // A null response and a response with data == null both take the else branch.
        // errorCallback gets null because no VolleyError exists here.
        if (dto != null) callback.invoke(dto)
        else errorCallback.invoke(null)
    }
}

/*
 * Deferred request for one casino tournament. It stores the service holder and tournament id at
 * construction. When onComplete receives success and error callbacks, it forwards them, with the
 * id, to the tournament service's getTournament call.
 */
package common.helpers;

import com.android.volley.VolleyError;
import com.selrinix.casino.network.model.CasinoTournamentDto;

import common.models.BaseResponse;

public final class CasinoTournamentRequest extends AsyncCallbackTask<ResultCallbackTask<BaseResponse<CasinoTournamentDto>>, ResultCallbackTask<VolleyError>> {
    public final PollingManagerFactory services;
    public final String tournamentId;

    public CasinoTournamentRequest(PollingManagerFactory services, String tournamentId) {
        this.services = services;
        this.tournamentId = tournamentId;
    }

    @Override // common.helpers.AsyncCallbackTask
    public final void onComplete(ResultCallbackTask<BaseResponse<CasinoTournamentDto>> success, ResultCallbackTask<VolleyError> error) {
        // Both callbacks are passed through unchanged, so the service alone decides which one
        // runs.
        this.services.tournamentService.getTournament(this.tournamentId, success, error);
    }
}

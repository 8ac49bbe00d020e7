/*
 * Deferred request for the casino tournament home page. It keeps only the service holder.
 * onComplete passes the success and error callbacks straight to the tournament service's
 * getTournamentHomePage call.
 */
package common.helpers;

import com.android.volley.VolleyError;
import com.selrinix.casino.network.model.CasinoTournamentHomePageDto;

import common.models.BaseResponse;

public final class TournamentHomePageRequest extends AsyncCallbackTask<ResultCallbackTask<BaseResponse<CasinoTournamentHomePageDto>>, ResultCallbackTask<VolleyError>> {
    public final PollingManagerFactory services;

    public TournamentHomePageRequest(PollingManagerFactory services) {
        this.services = services;
    }

    @Override // common.helpers.AsyncCallbackTask
    public final void onComplete(ResultCallbackTask<BaseResponse<CasinoTournamentHomePageDto>> success, ResultCallbackTask<VolleyError> error) {
        // No ids or parameters are sent; the service alone decides which callback runs.
        this.services.tournamentService.getTournamentHomePage(success, error);
    }
}

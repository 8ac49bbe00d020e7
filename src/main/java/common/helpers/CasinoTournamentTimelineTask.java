/*
 * Fetches a casino tournament timeline update through the factory's casinoNetworkService and hands
 * both successTask and errorTask over unwrapped. When the task is started through the inherited
 * run(), both tasks arrive as null.
 */
package common.helpers;

import com.android.volley.VolleyError;
import com.selrinix.casino.network.model.CasinoTournamentTimelineUpdateDto;

import common.models.BaseResponse;

public final class CasinoTournamentTimelineTask extends AsyncCallbackTask<ResultCallbackTask<BaseResponse<CasinoTournamentTimelineUpdateDto>>, ResultCallbackTask<VolleyError>> {
    /**
     * Factory whose casinoNetworkService performs the fetch; it is set once in the constructor.
     */
    public final PollingManagerFactory service;

    public CasinoTournamentTimelineTask(PollingManagerFactory factory) {
        super();
        this.service = factory;
    }

    @Override
    public final void onComplete(ResultCallbackTask<BaseResponse<CasinoTournamentTimelineUpdateDto>> successTask, ResultCallbackTask<VolleyError> errorTask) {
        this.service.casinoNetworkService.getTournamentTimelineUpdate(successTask, errorTask);
    }
}

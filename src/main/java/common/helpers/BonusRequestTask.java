/*
 * Sends a bonus request through the factory's networkService. It wraps successTask in a
 * ResponseCallback with the argument 1 and passes errorTask on as given. When the task is started
 * through the inherited run(), both tasks arrive as null.
 */
package common.helpers;

import com.android.volley.VolleyError;

import common.controllers.bonus.ResponseCallback;
import common.models.BaseResponse;

public final class BonusRequestTask extends AsyncCallbackTask<ResultCallbackTask<BaseResponse<Object>>, ResultCallbackTask<VolleyError>> {
    /**
     * Factory whose networkService performs the request; it is set once in the constructor.
     */
    public final PollingManagerFactory service;

    public BonusRequestTask(PollingManagerFactory factory) {
        super();
        this.service = factory;
    }

    @Override
    public final void onComplete(ResultCallbackTask<BaseResponse<Object>> successTask, ResultCallbackTask<VolleyError> errorTask) {
        // Errors go to errorTask, so polling can continue after an error.
        this.service.networkService.sendBonusRequest(new ResponseCallback(successTask, 1), errorTask);
    }
}

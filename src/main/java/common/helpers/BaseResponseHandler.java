/*
 * Result callback that casts each result to BaseResponse, so a result of another type throws
 * ClassCastException.
 */
package common.helpers;

import common.models.BaseResponse;

public final class BaseResponseHandler extends ResultCallbackTask {
    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
    }
}

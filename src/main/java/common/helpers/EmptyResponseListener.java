/*
 * Fetch listener whose success and error callbacks do nothing with their argument.
 */
package common.helpers;

import com.android.volley.VolleyError;

import common.models.BaseResponse;

public final class EmptyResponseListener implements RepeatingFetcher.FetchListener {
    @Override
    public final void onSuccess(Object obj) {
        // The cast is the only effect: a non-null argument that is not a BaseResponse throws
        // ClassCastException, while null passes.
        BaseResponse response = (BaseResponse) obj;
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }
}

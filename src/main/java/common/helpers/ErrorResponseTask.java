/*
 * Error half of a RepeatingFetcher poll: it reports the error and then keeps the polling cycle
 * going.
 */
package common.helpers;

import com.android.volley.VolleyError;

public final class ErrorResponseTask extends ResultCallbackTask {

    public final RepeatingFetcher<Object> request;

    public ErrorResponseTask(RepeatingFetcher<Object> request) {
        super();
        this.request = request;
    }

    @Override
    public final void onResult(Object o) {
        VolleyError volleyError = (VolleyError) o;
        // A null result skips the listener but still reaches scheduleNext, so polling continues
        // either way.
        if (volleyError != null) {
            this.request.listener.onError(volleyError);
        }
        this.request.scheduleNext();
    }
}

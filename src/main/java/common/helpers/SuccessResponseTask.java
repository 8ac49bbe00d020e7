/*
 * Success half of a RepeatingFetcher poll: it reports the response and then schedules the next
 * fetch.
 */
package common.helpers;

public final class SuccessResponseTask extends ResultCallbackTask<Object> {

    public final RepeatingFetcher<Object> request;

    public SuccessResponseTask(RepeatingFetcher<Object> request) {
        super();
        this.request = request;
    }

    @Override
    public final void onResult(Object o) {
        RepeatingFetcher<Object> request = this.request;
        // A null result skips the listener but still reaches scheduleNext, so polling continues
        // either way.
        if (o != null) {
            request.listener.onSuccess(o);
        }
        request.scheduleNext();
    }
}

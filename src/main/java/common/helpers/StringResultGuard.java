/*
 * Result callback that forwards a String result to the wrapped callback and then marks the user
 * helper's request as finished.
 */
package common.helpers;

public final class StringResultGuard extends ResultCallbackTask {
    public final ResultCallbackTask<String> callback;
    public final SbCasinoUserHelper sbCasinoUserHelper;

    public StringResultGuard(ResultCallbackTask<String> callback, SbCasinoUserHelper sbCasinoUserHelper) {
        this.callback = callback;
        this.sbCasinoUserHelper = sbCasinoUserHelper;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object obj) {
        String str = (String) obj;
        SbCasinoUserHelper sbCasinoUserHelper = this.sbCasinoUserHelper;
        try {
            this.callback.onResult(str);
        } finally {
            // This runs in finally, so the in-progress flag is cleared even if the wrapped
            // callback throws.
            sbCasinoUserHelper.requestInProgress.set(false);
        }
    }
}

/*
 * Failure side of the mobile stream URL lookup. It logs a stream error code chosen by whether the
 * stream is live, records the Volley error and a marker exception, and forwards the error to the
 * dispatcher callback.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;
import com.selrinix.logging.RaltefenLogger;

import common.helpers.AppUtils;
import common.helpers.CrashLogHelper;
import common.helpers.ResultCallbackTask;

public final class MobileStreamErrorListener extends ResultCallbackTask {
    public final StreamUrlResolver owner;
    public final boolean isLive;
    public final CallbackDispatcher callback;

    public MobileStreamErrorListener(StreamUrlResolver owner, boolean isLive, CallbackDispatcher callback) {
        this.owner = owner;
        this.isLive = isLive;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object o) {
        VolleyError error = (VolleyError) o;
        // Live streams log 1013 and others log 1012, so the two cases stay separate in crash
        // reports.
        int errorCode = isLive ? 1013 : 1012;
        CrashLogHelper.INSTANCE.logErrorStreamCode(errorCode);
        CrashLogHelper.INSTANCE.logVolleyError(error);
        AppUtils.logThrowable(new Exception("Fetch Mobile Stream Url Error"));
        // The callback receives the actual VolleyError here, unlike the null passed on the
        // response handlers' failure paths.
        callback.execute(error);
        RaltefenLogger.logError(error.getMessage());
    }
}

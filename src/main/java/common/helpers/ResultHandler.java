/*
 * Result callback with three modes. Mode 0 expects a String, and mode 1 or any other value expects
 * a VolleyError.
 */
package common.helpers;

import com.android.volley.VolleyError;

import kotlin.Unit;

// Callbacks that accept a result and ignore it.
public final class ResultHandler extends ResultCallbackTask {
    // Selects which callback body runs.
    public final int mode;

    public ResultHandler(int mode) {
        this.mode = mode;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object obj) {
        // A result of the wrong type for the mode throws ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                String it = (String) obj;
                return;
            case 1:
                VolleyError error = (VolleyError) obj;
                Unit unit = Unit.INSTANCE;
                return;
            default:
                VolleyError failure = (VolleyError) obj;
                return;
        }
    }

    /**
     * Sets mode 1; the info argument is not stored.
     */
    public ResultHandler(ag.obraria.virtualstadium.datasdk.model.q0 info) {
        this.mode = 1;
    }
}

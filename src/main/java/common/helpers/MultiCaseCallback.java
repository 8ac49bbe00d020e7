/*
 * Result callback whose behaviour depends on the mode number given at construction. The target
 * object is cast to whatever type that mode needs. Mode 0 treats a validation result as a signal
 * to call run, which starts an auto-login on the user helper. Mode 1 passes a non-null response's
 * data to its target. Modes 2 and 3 invoke their target when an error arrives. Any other mode
 * passes the error to a ResumeOnError.
 */
package common.helpers;

import com.android.volley.VolleyError;

import common.helpers.appsflyer.adapters.ResumeOnError;
import common.models.BaseResponse;
import common.models.ValidationDto;

public final class MultiCaseCallback extends ResultCallbackTask {
    // Selects which callback body runs.
    public final int mode;
    /**
     * Its type must match the mode, or the cast in run or onResult throws ClassCastException.
     */
    public final Object target;

    public MultiCaseCallback(Object obj, int i7) {
        this.mode = i7;
        this.target = obj;
    }

    @Override // common.helpers.ResultCallbackTask, java.lang.Runnable
    public void run() {
        switch (this.mode) {
            case 0:
                ((SbCasinoUserHelper) this.target).tryAutoLogin();
                return;
            default:
                // Modes other than 0 fall back to the base class's run.
                super.run();
                return;
        }
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                ValidationDto validationDto = (ValidationDto) obj;
                // Calls this object's run, which in mode 0 calls tryAutoLogin; the validation
                // result itself is ignored.
                run();
                return;
            case 1:
                BaseResponse baseResponse = (BaseResponse) obj;
                // A null response is ignored, and the target is not invoked.
                if (baseResponse != null) {
                    ((androidx.compose.foundation.layout.g2) this.target).invoke(baseResponse.getData());
                    return;
                }
                return;
            case 2:
                VolleyError e = (VolleyError) obj;
                ((ag.obraria.virtualstadium.datasdk.services.ActionInvoker) this.target).invoke();
                return;
            case 3:
                VolleyError error = (VolleyError) obj;
                ((androidx.activity.f) this.target).invoke();
                return;
            // Covers every mode above 3, not only mode 4.
            default:
                VolleyError it = (VolleyError) obj;
                ((ResumeOnError) this.target).invoke(it);
                return;
        }
    }
}

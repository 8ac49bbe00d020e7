/*
 * Result callback that checks a validation result for a trusted-device error and flags it on the
 * user helper. It then runs an optional callback and clears the helper's request-in-progress flag.
 */
package common.helpers;

import common.models.ValidationDto;

public final class TrustedDeviceValidationHandler extends ResultCallbackTask {
    public final SbCasinoUserHelper userHelper;
    public final Runnable callback;

    public TrustedDeviceValidationHandler(SbCasinoUserHelper userHelper, Runnable runnable) {
        this.userHelper = userHelper;
        this.callback = runnable;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object obj) {
        ValidationDto validationDto = (ValidationDto) obj;
        SbCasinoUserHelper sbCasinoUserHelper = this.userHelper;
        try {
            if (validationDto != null) {
                String error = validationDto.getError();
                // Only an exact, case-sensitive match on "TRUSTED DEVICE ERROR" sets the flag; a
                // null result, a null error or any other error leaves it unchanged.
                if (error != null && error.equals("TRUSTED DEVICE ERROR")) {
                    sbCasinoUserHelper.trustedDeviceError = true;
                }
            }
            Runnable runnable = this.callback;
            if (runnable != null) {
                runnable.run();
            }
        } finally {
            // This runs in finally, so the flag is cleared even if the callback throws.
            sbCasinoUserHelper.requestInProgress.set(false);
        }
    }
}

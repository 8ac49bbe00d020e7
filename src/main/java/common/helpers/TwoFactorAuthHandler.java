/*
 * Result callback that passes a two-factor challenge's details to a weakly held login errors
 * callback. It then clears the user helper's request-in-progress flag.
 */
package common.helpers;

import com.selrinix.utils.enums.LoginType;

import common.models.TwoFactorAuthCallbackData;

import java.lang.ref.WeakReference;

public final class TwoFactorAuthHandler extends ResultCallbackTask {
    public final WeakReference<LoginHelper.LoginErrorsCallback> reference;
    public final SbCasinoUserHelper userHelper;
    public final LoginType loginType;

    public TwoFactorAuthHandler(LoginType loginType, SbCasinoUserHelper userHelper, WeakReference<LoginHelper.LoginErrorsCallback> weakReference) {
        this.reference = weakReference;
        this.userHelper = userHelper;
        this.loginType = loginType;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object obj) {
        TwoFactorAuthCallbackData twoFactorAuthCallbackData = (TwoFactorAuthCallbackData) obj;
        SbCasinoUserHelper sbCasinoUserHelper = this.userHelper;
        try {
            WeakReference<LoginHelper.LoginErrorsCallback> weakReference = this.reference;
            // The errors callback is held weakly; if it is null or has been collected, nothing is
            // reported.
            if (weakReference != null) {
                LoginHelper.LoginErrorsCallback loginErrorsCallback = weakReference.get();
                if (loginErrorsCallback != null) {
                    LoginType loginType = this.loginType;
                    // A null result is dropped without any report.
                    if (twoFactorAuthCallbackData != null) {
                        // The arguments are, in order: contact info, the voice-call flag, the
                        // login type from construction, the alternative and current methods, the
                        // trust-this-device display flag, the face auth data and the mobile OTP
                        // flag.
                        loginErrorsCallback.onTwoFactorRequired(twoFactorAuthCallbackData.getContactInfo(), twoFactorAuthCallbackData.isVoiceCallEnabled(), loginType, twoFactorAuthCallbackData.getAlternativeMethods(), twoFactorAuthCallbackData.getCurrentMethod(), twoFactorAuthCallbackData.getDisplayTrustThisDevice(), twoFactorAuthCallbackData.getFaceAuthData(), twoFactorAuthCallbackData.isMobileOtp());
                    }
                }
            }
        } finally {
            // This runs in finally, so the flag is cleared on every path, including when the
            // callback throws.
            sbCasinoUserHelper.requestInProgress.set(false);
        }
    }
}

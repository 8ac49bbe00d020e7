/*
 * Handles the fingerprint prompt outcomes for LoginActivity by updating its loginPreferences and
 * finishing the activity. Cancel and confirm both pass false to updateFingerprintState and record
 * that the user was asked. Success enables fingerprint, copies stored credentials into the
 * fingerprint slots when both are usable, finishes, and may call openMyAccount.
 */
package common.activities;

import common.helpers.UserPreferences;

public final class LoginActivityCallbacks implements CommonActivity.FingerprintPromptListener {
    public LoginActivityCallbacks(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // common.activities.CommonActivity.FingerprintPromptListener
    public final void onCancel() {
        LoginActivity loginActivity = this.activity;
        UserPreferences userPreferences = loginActivity.loginPreferences;
        userPreferences.updateFingerprintState(false);
        userPreferences.setAskedForFingerprint(true);
        loginActivity.finish();
    }

    @Override // common.activities.CommonActivity.FingerprintPromptListener
    public final void onConfirm() {
        // Same steps as onCancel, so confirming passes false to updateFingerprintState too rather
        // than enabling fingerprint.
        LoginActivity loginActivity = this.activity;
        UserPreferences userPreferences = loginActivity.loginPreferences;
        userPreferences.updateFingerprintState(false);
        userPreferences.setAskedForFingerprint(true);
        loginActivity.finish();
    }

    @Override // common.activities.CommonActivity.FingerprintPromptListener
    public final void onSuccess() {
        LoginActivity loginActivity = this.activity;
        UserPreferences userPreferences = loginActivity.loginPreferences;
        userPreferences.setFingerprintEnabled(true, false);
        userPreferences.setAskedForFingerprint(true);
        String username = userPreferences.getUsername();
        String password = userPreferences.getPassword();
        // Credentials are copied only when username and password are both non-null and StringsKt.U
        // returns false for each; otherwise the fingerprint credentials are left untouched.
        if (username != null && !kotlin.text.StringsKt.U(username) && password != null && !kotlin.text.StringsKt.U(password)) {
            userPreferences.setFingerprintPassword(password);
            userPreferences.setFingerprintUsername(username);
        }
        loginActivity.finish();
        // finish() runs first; openMyAccount is still called with the stored redirectUrl and
        // canClose when redirectType equals 1, and any other value ends here.
        if (loginActivity.redirectType == 1) {
            loginActivity.openMyAccount(loginActivity.redirectUrl, loginActivity.canClose);
        }
    }

    public final LoginActivity activity;
}

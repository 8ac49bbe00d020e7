/*
 * Reacts to a toggle on one of two screens chosen by mode. Mode 0 treats the activity as
 * LoginActivity and clears the saved username when unchecked. Any other value treats it as
 * SettingsActivity and manages push notification preferences.
 */
package common.activities;

import android.widget.CompoundButton;

import common.models.options.PushNotificationOptionsDto;
import common.multiplefactorauth.twofactorauth.TwoFactorCallback;

import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.helpers.PushNotificationManager;

public final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BaseActivity activity;

    public PushToggleListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                // The cast assumes mode 0 was paired with a LoginActivity; a mismatch throws
                // ClassCastException.
                LoginActivity loginActivity = (LoginActivity) this.activity;
                int DEFAULT_CODE = LoginActivity.DEFAULT_CODE;
                // Checking the box does nothing here, while unchecking overwrites the stored
                // username with an empty string.
                if (!isChecked) {
                    loginActivity.credentialsHelper.saveUsername("");
                }
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                // The user's choice is stored under USER_ENABLED_PUSH_NOTIFICATIONS before any
                // permission request or server update.
                settingsActivity.notificationPermissionHelper2.preferences.putBoolean(isChecked, "USER_ENABLED_PUSH_NOTIFICATIONS");
                if (isChecked) {
                    settingsActivity.requestNotificationPermission();
                    settingsActivity.pushNotificationManager.enablePushNotifications();
                } else {
                    PushNotificationManager pushNotificationManager = settingsActivity.pushNotificationManager;
                    // The server is asked to update options only when a device token exists and
                    // canUpdateOptions() allows it; otherwise turning the toggle off changes only
                    // the stored preference.
                    if (pushNotificationManager.pushConfig.deviceToken.length() != 0 && pushNotificationManager.canUpdateOptions()) {
                        PushNotificationOptionsDto pushNotificationOptionsDto = new PushNotificationOptionsDto(pushNotificationManager.pushConfig.deviceToken, null, 4, null, null, null, null, null, null, null, 1018, null);
                        pushNotificationManager.networkService.updatePushNotificationOptions(pushNotificationOptionsDto, new TwoFactorCallback(pushNotificationManager, 14), new ag.obraria.virtualstadium.datasdk.network.s(26));
                    }
                }
                return;
        }
    }
}

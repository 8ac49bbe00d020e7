/*
 * Reacts to the fingerprint-login switch in settings: turning it on opens a password dialog whose
 * callbacks act on the switch and the settings screen, while turning it off writes the disabled
 * state through the settings helper without asking for a password.
 */
package common.activities

import android.widget.CompoundButton
import common.helpers.ResultCallbackTask

import com.betano.sportsbook.R

class FingerprintToggleListener(val settingsActivity: SettingsActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // The callback and two handlers built around the switch come first; the title and
            // description strings are passed last.
            settingsActivity.betslipContext.showPasswordDialog(
                settingsActivity,
                // Kind 0 reads the dialog's result as the password string.
                ToggleResultCallback(settingsActivity, compoundButton) as ResultCallbackTask<String>,
                androidx.camera.camera2.internal.o4(compoundButton, 12),
                androidx.camera.camera2.internal.j0(settingsActivity, compoundButton, 9),
                settingsActivity.getString(R.string.settings___enable_fingerprint_login_dialog_title),
                settingsActivity.getString(R.string.settings___enable_fingerprint_login_dialog_description)
            )
        } else {
            settingsActivity.settingsHelper.updateFingerprintState(false)
        }
    }
}

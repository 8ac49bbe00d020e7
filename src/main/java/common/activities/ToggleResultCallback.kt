/*
 * Handles two kinds of result, fixed by which constructor was used. One stores fingerprint
 * credentials and then starts biometric authentication; the other runs an optional callback and
 * clears the pending balance flag.
 */
package common.activities

import android.widget.CompoundButton
import common.helpers.ResultCallbackTask
import common.helpers.SbCasinoUserHelper
import common.models.BaseResponse

class ToggleResultCallback private constructor(
    val kind: Int,
    val secondary: Any?,
    val primary: Any?
) : ResultCallbackTask<Any?>() {

    /**
     * The activity goes into primary and the button into secondary; the other constructor stores
     * the user helper in secondary and the callback in primary.
     */
    constructor(activity: SettingsActivity, button: CompoundButton)
            : this(0, button, activity)

    constructor(userHelper: SbCasinoUserHelper, onSuccess: Runnable?)
            : this(1, userHelper, onSuccess)

    override fun onResult(input: Any?) {
        when (kind) {
            0 -> (primary as SettingsActivity).run {
                val loginId: String? = input as String?
                val version = userHelper.loginId
                settingsHelper.setFingerprintUsername(version)
                settingsHelper.setFingerprintPassword(loginId)
                val tag = secondary as CompoundButton
                authenticateWithBiometrics(null, SettingsToggleCallback(this, tag))
            }
            else -> {
                // The cast throws on a null or non-response input before the callback runs or the
                // flag clears.
                input as BaseResponse<*>
                (primary as Runnable?)?.run()
                (secondary as SbCasinoUserHelper).isBalanceUpdatePending = false
            }
        }
    }
}

/*
 * Routes a result by kind. Kind 0 stores login values on SettingsActivity and may turn off
 * fingerprint login, while the other kinds forward to a lambda or dispatcher.
 */
package common.activities

import com.android.volley.VolleyError
import common.composables.screens.EventResponseLambda
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import gr.valdelor.sportsbook.helpers.ListConsumerInvoker

class SettingsCallback(val target: Any?, val kind: Int) :
    ResultCallbackTask<Any?>() {
    override fun onResult(input: Any?) {
        when (kind) {
            0 -> (target as SettingsActivity).run {
                val loginId: String? = input as String?
                val savedLoginName = userHelper.loginId
                // Both values are saved before isLoginChanged is read.
                settingsHelper.saveLoginName(savedLoginName)
                settingsHelper.saveLoginValue(loginId)
                if (settingsHelper.isLoginChanged) {
                    if (savedLoginName != settingsHelper.savedLoginName) {
                        // The switch may be absent; the two helper flags are cleared either way.
                        fingerprintSwitch?.isChecked = false
                        settingsHelper.setLoginEnabled(false)
                        settingsHelper.setSwitchOn(false)
                    }
                }
            }
            1 -> (target as EventResponseLambda).run {
                val response: BaseResponse<*> = input as BaseResponse<*>
                // Only the response's data reaches the lambda; a null input fails the non-null
                // cast.
                invoke(response.data)
            }
            2 -> (target as ListConsumerInvoker).run {
                input as VolleyError?
                invoke()
            }
            else -> (target as SbActivityActionDispatcher).run {
                val exception: VolleyError? = input as VolleyError?
                invoke()
            }
        }
    }
}

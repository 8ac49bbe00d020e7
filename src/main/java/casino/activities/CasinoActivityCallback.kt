/*
 * Acts as a one-function callback whose behaviour is fixed by the mode given at construction. Mode
 * 0 handles a network error, and mode 1 shows or hides the limits-above-threshold container. Any
 * other mode finishes a reality check. Each mode casts the value to the type it expects, so a
 * caller must pair the mode with the matching value type or the cast throws.
 */
package casino.activities

import androidx.compose.foundation.lazy.j
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.interfaces.UserHelperIf
import common.services.responsible_gaming.limits.ui.LimitsAboveThresholdContainer
import BranoLio.ui.CaseDispatchFunction

class CasinoActivityCallback(
    private val activity: CasinoActivity,
    private val mode: Int,
) : (Any?) -> Any? {

    // The mode picks which of the activity's callbacks this instance serves
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // The nullable cast lets a null value through, and a null error is then ignored.
                val error = value as VolleyError?
                if (error != null) {
                    // A failure while parsing or handling the response is logged rather than
                    // thrown, and it also skips removing RECENT_LOCATION_TIME, because that
                    // removal comes after the handling.
                    try {
                        val networkResponse = error.networkResponse
                        activity.handleErrorResponse(activity.errorParser.parse(networkResponse))
                        activity.preferencesHelper.preferences.remove("RECENT_LOCATION_TIME")
                    } catch (e: Exception) {
                        AppUtils.logException(e)
                    }
                }
                return null
            }
            1 -> {
                val limits = value as List<*>?
                val container =
                    activity.findViewById<LimitsAboveThresholdContainer>(R.id.limits_above_threshold_container)
                // A null or empty list hides the container. The safe calls skip both branches when
                // the layout has no such view.
                if (limits.isNullOrEmpty()) {
                    container?.makeGone()
                } else {
                    container?.bind(limits, CaseDispatchFunction(activity, 9), j(activity, 6))
                    container?.makeVisible()
                }
                return Unit
            }
            else -> {
                // The cast to a non-null Int throws on a null value. The pending flag is cleared
                // before either branch. Status 2 logs the user out, and any other status restarts
                // the stored reality check request if there is one.
                val status = value as Int
                val realityCheckHelper = activity.realityCheckHelper
                realityCheckHelper.isCheckPending = false
                if (status == 2) {
                    realityCheckHelper.userHelper.logout(UserHelperIf.LogoutReason.READY)
                } else {
                    realityCheckHelper.realityCheckRequest?.start()
                }
                return Unit
            }
        }
    }
}

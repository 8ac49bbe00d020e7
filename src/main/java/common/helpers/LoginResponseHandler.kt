/*
 * Completes a login from its response. Unless the user helper reports a language or odds-format
 * change, it records the login type, method and session, sets the user and notifies the caller. It
 * then runs the post-login follow-ups on the same helper.
 */
package common.helpers

import android.content.Context
import com.selrinix.utils.enums.LoginType
import common.enums.AppType
import common.models.BaseResponse
import common.models.LoginIdMethod
import common.models.UserDto
import gr.valdelor.sportsbook.BuildConfig

class LoginResponseHandler(
    private val userHelper: SbCasinoUserHelper,
    private val loginTypeName: String,
    private val loginCallback: ResultCallbackTask<BaseResponse<*>>,
    private val loginIdMethod: LoginIdMethod?,
    private val context: Context,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val response = p1 as BaseResponse<UserDto?>
        when {
            // A true result from either change check ends handling here, so no session, user or
            // login callback is recorded for this response.
            userHelper.updateLanguageIfChanged(response) -> return
            userHelper.updateOddsFormatIfChanged(response) -> return
            else -> {
                userHelper.loginType = LoginType.fromType(loginTypeName)
                userHelper.recordLoginMethod(loginTypeName, response.headers)
                userHelper.storeSessionId(response)
                userHelper.setLoggedInUser(response.data)
                // The caller is notified only after the session ID and user are stored, so it sees
                // the logged-in state.
                loginCallback.onResult(response)
                userHelper.cancelPendingRequests()
                userHelper.registerPushNotifications()
                userHelper.trackLoginSuccess(loginTypeName, loginIdMethod)
                // The league refresh runs only for builds whose PRODUCT is ALL or SPORTSBOOK.
                if (BuildConfig.PRODUCT == AppType.ALL ||
                    BuildConfig.PRODUCT == AppType.SPORTSBOOK
                ) {
                    (userHelper.favouriteLeaguesHelperLazy.get() as MyLeaguesHelper).refreshLeagues()
                }
                response.data?.let {
                    userHelper.fullStoryHelperLazy.get()?.identifyUser(it.customerId)
                }
                userHelper.refreshResponsibleGamingConfig()
                userHelper.resumePendingBetStatus(context)
                val isEnabled = userHelper.user?.displayActivitySummary() ?: false
                // Only a true value is pushed to the quick-deposit state; false or a missing user
                // leaves it unchanged.
                if (isEnabled) {
                    userHelper.quickDepositState.setStateFlowValue(isEnabled)
                }
                userHelper.localConfiguration.checkTerritoryStaleness()
                // Launches the root check in the helper's coroutine scope
                userHelper.checkForRoot()
                userHelper.showWelcomePopUpIfNeeded()
            }
        }
    }
}

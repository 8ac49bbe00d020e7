/*
 * Gathers the operations callers use to read and change who is signed in. These cover the login id
 * method and login id, the user object, a logged-in flag also offered as a StateFlow, session
 * refresh and clearing, and logout with a reason. Login starts through showLoginDialog or
 * performLogin, which take the same result callbacks for success, cancel, dismiss, errors,
 * timeouts, warnings, toasts, two-factor data and restrictions. showLoginDialog also takes a
 * button text and an optional footer text. Two-factor authentication is launched separately on an
 * activity with its own callbacks.
 */
package common.interfaces

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.selrinix.android_utils.enums.TwoFactorAuthErrorType
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.LoginIdMethod
import common.models.TerritoryDto
import common.models.TwoFactorAuthCallbackData
import common.models.UserDto
import common.models.ValidationDto
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the signed-in user: login id, session, login dialogs and logout. Members with
 * bodies derive their values from getLoginIdMethod, user and getLoginName.
 */
interface UserHelperIf {

    fun setLoginId(loginId: String?)

    fun getAuthAction(promotionErrorMessage: String): BettingBalance?

    fun logout(reason: LogoutReason, force: Boolean = false, callback: (() -> Unit)?=null)
    /**
     * The user response is handed to block instead of being returned.
     */
    fun fetchUser(
        context: Context,
        action: String,
        cookieSetKey: Int,
        block: (BaseResponse<UserDto>) -> Unit
    )

    val user: UserDto?
    fun getLoginName(): String?
    fun getIsLoggedIn(): Boolean
    /**
     * Offers the login state as a StateFlow, so a new collector first receives the current value
     * and then each change.
     */
    fun getLoginStateFlow(): StateFlow<Boolean>
    fun refreshSession()

    /**
     * For MOBILE_OTP the id is the user's userName, so it is null until user is set.
     * Every other method, including a null method, falls back to getLoginName.
     */
    val loginId: String?
        get() =
            if (getLoginIdMethod() == LoginIdMethod.MOBILE_OTP)
                user?.userName
            else
                getLoginName()

    fun launchTwoFactorAuth(activity: AppCompatActivity, title: String?, message: String?, buttonValue: String, image: Int?, close: ResultCallbackTask<BaseResponse<UserDto>>, onError: ResultCallbackTask<String>, analyticsManager: Runnable, binding: ResultCallbackTask<ValidationDto>, successCallback: ResultCallbackTask<String>)
    fun showLoginDialog(context: Context, title: String?, message: String?, buttonText: String, image: Int?, isCancellable: Boolean = false, loginRequestCode: Int? = null, allowRemember: Boolean, helpText: String? = null, successBlock: ResultCallbackTask<BaseResponse<UserDto>>, cancelBlock: ResultCallbackTask<String>, dismissBlock: Runnable, errorBlock: ResultCallbackTask<TerritoryDto>?, timeoutBlock: ResultCallbackTask<ValidationDto>, retryBlock: Runnable?, warningBlock: ResultCallbackTask<String>, toastBlock: ResultCallbackTask<String>?, loggedInBlock: ResultCallbackTask<TwoFactorAuthCallbackData>?, restricedBlock: ResultCallbackTask<TwoFactorAuthErrorType>?, fp: String?, alert: ResultCallbackTask<String>?, ip: Runnable?, footerText: String? = null)
    fun performLogin(context: Context, title: String?, message: String, image: Int?, isCancellable: Boolean = false, loginRequestCode: Int?, allowRemember: Boolean, helpText: String? = null, successBlock: ResultCallbackTask<BaseResponse<UserDto>>, cancelBlock: ResultCallbackTask<String>, dismissBlock: Runnable, errorBlock: ResultCallbackTask<TerritoryDto>?, timeoutBlock: ResultCallbackTask<ValidationDto>, retryBlock: Runnable?, warningBlock: ResultCallbackTask<String>, toastBlock: ResultCallbackTask<String>?, loggedInBlock: ResultCallbackTask<TwoFactorAuthCallbackData>?, restricedBlock: ResultCallbackTask<TwoFactorAuthErrorType>?, fp: String?, alert: ResultCallbackTask<String>?, ip: Runnable?)
    /**
     * Maps the current method to its password counterpart. It is null when no method is set or the
     * method has none.
     */
    val passwordLoginMethod: LoginIdMethod?
        get() = getLoginIdMethod()?.passwordLoginIdMethod

    fun clearSession()
    fun getLoginIdMethod(): LoginIdMethod?

    fun setLoginIdMethod(method: LoginIdMethod?)

    /**
     * The reasons a caller can pass to logout; logout's force flag defaults to false.
     */
    enum class LogoutReason {
        USER_PRESSED_BUTTON, READY
    }
}

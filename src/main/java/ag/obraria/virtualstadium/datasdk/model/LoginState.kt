/*
 * Login snapshot that starts logged out with no error unless values are passed.
 */
package ag.obraria.virtualstadium.datasdk.model

data class LoginState(
    val loginStatus: LoginStatus = LoginStatus.LOGGED_OUT,
    val loginError: LoginError? = null
)

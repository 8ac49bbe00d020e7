package ag.obraria.virtualstadium.datasdk.model

/**
 * Indicates if the [User] is currently logged in or not.
 *
 */
public enum class LoginStatus {
    /**
     * Determining the status (login or log out)
     */
    LOADING,

    /**
     * Not able to determine login status
     */
    ERROR,

    /**
     * Login succeeded and SDK is initialised
     */
    LOGGED_IN,

    /**
     * User is logged out
     */
    LOGGED_OUT
}

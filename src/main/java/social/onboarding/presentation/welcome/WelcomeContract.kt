/*
 * Holds the welcome screen's load states: LOADING, ERROR and SUCCESS.
 */
package social.onboarding.presentation.welcome

object WelcomeContract {

    enum class UIState {
        LOADING,
        ERROR,
        SUCCESS,
    }
}

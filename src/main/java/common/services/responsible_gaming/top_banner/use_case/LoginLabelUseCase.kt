package common.services.responsible_gaming.top_banner.use_case

import common.helpers.SbCasinoUserHelper

class LoginLabelUseCase (
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {

    /**
     * Resolves the login label state based on user session data.
     *
     * Returns [LoginLabelState.LoggedInLabel] when the user is logged in and
     * the login label is enabled, containing the formatted label text and login
     * timestamp. The label text has a trailing colon appended if not already present.
     *
     * Returns [LoginLabelState.NoLabel] when the user is logged out, the session
     * data is unavailable, or the login label feature is disabled.
     *
     * @return the resolved [LoginLabelState] for the current user session
     */
    fun resolveState(): LoginLabelState {
        // Logged-out users never get a label, even if user data is still present.
        return if (!sbCasinoUserHelper.isLoggedIn) LoginLabelState.NoLabel
        else {
            when (val user = sbCasinoUserHelper.user) {
                // Logged in but with no user object also yields no label.
                null -> LoginLabelState.NoLabel
                else -> {
                    // Only an enabled login session produces a label; a disabled one yields
                    // NoLabel.
                    when (user.loginSession.getEnabled()) {
                        true -> LoginLabelState.LoggedInLabel(
                            label = user.loginSession.getLoginText().let {
                                // Appends a colon only when it is missing, so "Logged in" becomes
                                // "Logged in:" and "Logged in:" stays unchanged.
                                if (!it.endsWith(":")) "$it:" else it
                            },
                            timestamp = user.loginSession.getLoginTimestamp()
                        )
                        else -> LoginLabelState.NoLabel
                    }
                }
            }
        }
    }

    sealed class LoginLabelState {
        object NoLabel: LoginLabelState()
        class LoggedInLabel(val label: String, val timestamp: Long): LoginLabelState()
    }
}

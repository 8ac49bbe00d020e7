package common.login.sessiontimerbottomsheet

/**
 * UI model for a redirect message with a target url and an optional link text.
 */
data class RedirectUiModel(
    val message: String,
    val url: String,
    val linkText: String?
)

/*
 * Handles an API error response by showing the error for its code.
 */
package social.host

/**
 * on error
 */
internal fun SocialHostViewModel.getMyProfileDataOnError(code: Int?, otherCode: Int?, message: String?) {
    showErrorForCode(code)
}

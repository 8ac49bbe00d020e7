/*
 * Passes a failed refresh's code, sub-code and message to the shared profile-load error handling.
 */
package social.profile.presentation

internal suspend fun ProfileViewModel.refreshProfileError(code: Int?, subCode: Int?, message: String?) {
    onProfileLoadError(code, subCode, message)
}

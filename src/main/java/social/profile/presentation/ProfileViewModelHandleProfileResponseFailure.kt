/*
 * On a failed profile load, stores the error's counts and tips as preview data, then clears both
 * loading flags and sets error.
 */
package social.profile.presentation

internal suspend fun ProfileViewModel.onProfileLoadError(
    friendsCount: Int?,
    copyBettorsCount: Int?,
    tips: String?,
) {
    dataPreview = ProfilePreviewData(
        profileTips = tips,
        copyBettors = copyBettorsCount,
        friends = friendsCount
    )
    updateState { copy(isLoading = false, isRefreshing = false, error = true) }
}

package social.host

import social.core.helpers.onApiError
import social.core.helpers.onErrors
import social.core.helpers.onSuccess

/**
 * this section takes care of executing the use case and handles the response
 */
private suspend fun SocialHostViewModel.getMyProfileData() {
    // Exactly one branch runs: success, API error with codes, or transport failure.
    getMyProfileUseCase.fetchMyProfile()
        .onSuccess { profile -> getMyProfileDataOnProfile(profile) }
        .onApiError { code, otherCode, message -> getMyProfileDataOnError(code, otherCode, message) }
        .onErrors { error -> getMyProfileDataOnFailure(error) }
}

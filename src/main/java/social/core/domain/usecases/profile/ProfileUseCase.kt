/*
 * Loads a profile from one of three sources chosen by which argument is set, reaching through each
 * injected use case to its profileRepository instead of calling the use case itself.
 */
package social.core.domain.usecases.profile

import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.helpers.ExecutionResult
import social.profile.domain.models.Profile
import social.profile.domain.usecases.GetProfileDataUseCase
import social.profile.domain.usecases.UpdateProfileUseCase

class ProfileUseCase(
    private val getMyProfileUseCase: MyProfileRefreshUseCase,
    private val getProfileFromIdUseCase: UpdateProfileUseCase,
    private val getProfileFromAliasUseCase: GetProfileDataUseCase,
) {

    /**
     * Checks run in order: isMyProfile = true beats id, and id beats alias, so (false, 5, "x")
     * takes the id branch; with none set, an error with all-null fields comes back. refresh
     * reaches only the own-profile call.
     */
    suspend fun getProfile(isMyProfile: Boolean? = null, id: Long?, alias: String? = null, refresh: Boolean = true): ExecutionResult<Profile> {
        return when {
            isMyProfile == true -> getMyProfileUseCase.profileRepository.fetchProfile(forceRefresh = refresh)
            id != null -> getProfileFromIdUseCase.profileRepository.getUserStatistics(userId = id)
            alias != null -> getProfileFromAliasUseCase.profileRepository.getProfileByUsername(username = alias)
            else -> ExecutionResult.ErrorResult<Profile>(null, null, null)
        }
    }
}

/*
 * Defines the social user session: access to the current config and profile, suspend loaders that
 * fetch them, and two ways to observe changes, either through StateFlows or through registered
 * listeners. Session setup and teardown go through setProfileId, syncUser and clearSession.
 */
package social.helpers.user

import kotlinx.coroutines.flow.StateFlow
import social.config.domain.models.SocialConfigModel
import social.config.domain.models.predefinedText.SocialPredefinedTextConfig
import social.core.domain.models.user.UserType
import social.core.helpers.ExecutionResult
import social.profile.domain.models.Profile
import social.profile.domain.models.TourType

interface SocialUserRepository {
    fun refresh()
    fun addListener(listener: UserStateListener)
    fun removeListener(listener: UserStateListener)

    val userFlow: StateFlow<SocialConfigModel?>

    val userUpdates: StateFlow<Profile?>

    fun getConfig(): SocialConfigModel?
    fun getSocialProfile(): Profile?

    fun setProfileId(profileId: Long?)

    /**
     * The result is star-projected, so callers can check the outcome but cannot rely on a payload
     * type.
     */
    suspend fun syncUser(): ExecutionResult<*>

    fun clearSession()

    suspend fun loadUserData(): ExecutionResult<SocialConfigModel>

    suspend fun loadSettings(force: Boolean): SocialConfigModel?

    suspend fun loadUser(force: Boolean): SocialPredefinedTextConfig?
    suspend fun loadProfile(force: Boolean): Profile?
    fun setTourType(tourType: TourType)
    fun hasUserType(userType: UserType): Boolean
    fun updateUserDetails(nickname: String, profileImage: String, alias: String)

    /**
     * Declared as a fun interface, so a listener can be passed as a lambda.
     */
    fun interface UserStateListener {

        fun onProfileChanged(profile: Profile?)
    }
}

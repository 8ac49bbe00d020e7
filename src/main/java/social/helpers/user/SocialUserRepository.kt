package social.helpers.user

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.t
import social.config.domain.models.SocialConfigModel
import social.core.domain.models.user.UserType
import social.profile.domain.models.Profile
import social.profile.domain.models.TourType

/**
 * Holds the social user's state, settings and profile.
 */
interface SocialUserRepository {
    fun refresh()
    fun addListener(listener: UserStateListener)
    fun removeListener(listener: UserStateListener)

    /**
     * Null until a user state has been loaded.
     */
    val userFlow: StateFlow<UserState?>

    /**
     * Kept under the type name t as declared.
     */
    val userUpdates: t

    fun getConfig(): SocialConfigModel?
    fun getSocialProfile(): Profile?

    fun setProfileId(profileId: Long?)

    /**
     * Failures come back inside Result rather than being thrown.
     */
    suspend fun syncUser(): Result<UserState>

    fun clearSession()

    suspend fun loadUserData(): Result<UserState>

    /**
     * The force flag is passed through to the implementation.
     */
    suspend fun loadSettings(force: Boolean): Result<SocialConfigModel>

    suspend fun loadUser(force: Boolean): Result<UserStateFeatureModel>
    suspend fun loadProfile(force: Boolean): Result<Profile>
    fun setTourType(tourType: TourType)
    fun hasUserType(userType: UserType): Boolean
    fun updateUserDetails(nickname: String, profileImage: String, alias: String)

    /**
     * A fun interface, so a listener can be given as a lambda.
     */
    fun interface UserStateListener {

        fun onProfileChanged(profile: Profile?)
    }
}

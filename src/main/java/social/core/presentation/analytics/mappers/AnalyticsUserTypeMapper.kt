/*
 * Classifies a profile for analytics using the signed-in user's id and the profile's type and
 * visibility. Each method checks ownership first, then influencer or operator type, then a
 * fallback. The two methods taking nullable models return UNKNOWN on null and split the fallback
 * by isPublic; resolveUserType has no visibility, so it falls back to OTHER.
 */
package social.core.presentation.analytics.mappers

import social.core.domain.models.user.UserType
import social.core.presentation.analytics.AnalyticsUserType
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.Profile
import social.profile.presentation.models.ProfileUiModel

class AnalyticsUserTypeMapper(
    private val userHelper: SocialUserRepository
) {

    fun resolveUserType(profileId:Long?,userType: UserType): AnalyticsUserType {
        val userId = userHelper.getSocialProfile()?.id
        // A null profileId also yields OWNER_PROFILE when getSocialProfile() returns null, since
        // both sides are then null.
        if(userId == profileId) return  AnalyticsUserType.OWNER_PROFILE

        if (userType == UserType.INFLUENCER) return  AnalyticsUserType.INFLUENCE
        if (userType == UserType.OPERATOR) return  AnalyticsUserType.ADMIN

        return AnalyticsUserType.OTHER
    }

    fun resolveProfileType(profile: Profile?): AnalyticsUserType {
        if (profile == null) return AnalyticsUserType.UNKNOWN

        val userId = userHelper.getSocialProfile()?.id
        // Ownership outranks type, so the user's own influencer profile reports OWNER_PROFILE, not
        // INFLUENCE.
        if (userId == profile.id) return AnalyticsUserType.OWNER_PROFILE

        when (profile.type) {
            UserType.INFLUENCER -> return AnalyticsUserType.INFLUENCE
            UserType.OPERATOR -> return AnalyticsUserType.ADMIN
            else -> Unit
        }

        return if (profile.isPublic)
            AnalyticsUserType.OTHER_PUBLIC
        else
            AnalyticsUserType.OTHER_PRIVATE
    }

    fun resolvePresentationType(profileUiModel: ProfileUiModel?): AnalyticsUserType {
        if (profileUiModel == null) return AnalyticsUserType.UNKNOWN

        val userId = userHelper.getSocialProfile()?.id
        if (userId == profileUiModel.id) return AnalyticsUserType.OWNER_PROFILE

        when (profileUiModel.userType) {
            UserType.INFLUENCER -> return AnalyticsUserType.INFLUENCE
            UserType.OPERATOR -> return AnalyticsUserType.ADMIN
            else -> Unit
        }

        // Only reached for non-owner profiles that are neither influencer nor operator.
        return if (profileUiModel.isPublic)
            AnalyticsUserType.OTHER_PUBLIC
        else
            AnalyticsUserType.OTHER_PRIVATE
    }
}

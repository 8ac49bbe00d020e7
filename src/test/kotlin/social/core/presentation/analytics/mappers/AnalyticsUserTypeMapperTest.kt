package social.core.presentation.analytics.mappers

import android.content.ContextWrapper
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import social.accountSettings.data.mappers.VisibilityMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.domain.models.user.UserType
import social.core.presentation.analytics.AnalyticsUserType
import social.helpers.user.SocialUserRepository
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.data.models.ProfileDto
import social.profile.domain.models.Profile
import social.profile.presentation.models.ProfileUiModel

class AnalyticsUserTypeMapperTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val profileMapper = ProfileMapper(
        RelationshipStatusMapper(),
        VisibilityMapper,
        RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
        BadgeStatusMapper(),
        BadgeProgressMapper(),
    )

    private fun profile(id: Long, type: UserType = UserType.NORMAL, isPublic: Boolean = false): Profile =
        profileMapper.convert(ProfileDto()).copy(id = id, type = type, isPublic = isPublic)

    // The signed-in user's social profile, read by the mapper on each call.
    private var viewer: Profile? = profile(1L)

    private val mapper = AnalyticsUserTypeMapper(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, method, _ ->
            if (method.name == "getSocialProfile") viewer else null
        } as SocialUserRepository,
    )

    @Test
    fun theViewersOwnProfileIsTheOwnerBeforeItsKind() {
        assertEquals(AnalyticsUserType.OWNER_PROFILE, mapper.resolveUserType(1L, UserType.INFLUENCER))
        assertEquals(AnalyticsUserType.OWNER_PROFILE, mapper.resolveProfileType(profile(1L, UserType.OPERATOR)))
        assertEquals(
            AnalyticsUserType.OWNER_PROFILE,
            mapper.resolvePresentationType(ProfileUiModel(id = 1L, userType = UserType.INFLUENCER)),
        )

        // The viewer is read again on each call: after a switch the old profile is another user's.
        viewer = profile(2L)
        assertEquals(AnalyticsUserType.INFLUENCE, mapper.resolveUserType(1L, UserType.INFLUENCER))
    }

    @Test
    fun influencersAndOperatorsOfOthersByTheirKind() {
        assertEquals(AnalyticsUserType.INFLUENCE, mapper.resolveUserType(5L, UserType.INFLUENCER))
        assertEquals(AnalyticsUserType.ADMIN, mapper.resolveUserType(5L, UserType.OPERATOR))
        assertEquals(AnalyticsUserType.INFLUENCE, mapper.resolveProfileType(profile(5L, UserType.INFLUENCER)))
        assertEquals(AnalyticsUserType.ADMIN, mapper.resolveProfileType(profile(5L, UserType.OPERATOR, isPublic = true)))
        assertEquals(
            AnalyticsUserType.INFLUENCE,
            mapper.resolvePresentationType(ProfileUiModel(id = 5L, userType = UserType.INFLUENCER, isPublic = true)),
        )
        assertEquals(AnalyticsUserType.ADMIN, mapper.resolvePresentationType(ProfileUiModel(id = 5L, userType = UserType.OPERATOR)))
    }

    @Test
    fun otherUsersByVisibilityWhereTheProfileIsKnownAndPlainOtherByIdAndKind() {
        assertEquals(AnalyticsUserType.OTHER_PUBLIC, mapper.resolveProfileType(profile(5L, isPublic = true)))
        assertEquals(AnalyticsUserType.OTHER_PRIVATE, mapper.resolveProfileType(profile(5L, UserType.SYSTEM, isPublic = false)))
        assertEquals(AnalyticsUserType.OTHER_PUBLIC, mapper.resolvePresentationType(ProfileUiModel(id = 5L, isPublic = true)))
        assertEquals(AnalyticsUserType.OTHER_PRIVATE, mapper.resolvePresentationType(ProfileUiModel(id = 5L, isPublic = false)))
        assertEquals(AnalyticsUserType.OTHER, mapper.resolveUserType(5L, UserType.NORMAL))
        assertEquals(AnalyticsUserType.OTHER, mapper.resolveUserType(null, UserType.SYSTEM))
    }

    @Test
    fun noProfileIsUnknown() {
        assertEquals(AnalyticsUserType.UNKNOWN, mapper.resolveProfileType(null))
        assertEquals(AnalyticsUserType.UNKNOWN, mapper.resolvePresentationType(null))
    }
}

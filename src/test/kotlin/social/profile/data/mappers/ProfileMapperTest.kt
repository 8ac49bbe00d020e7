package social.profile.data.mappers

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
import social.profile.data.models.ProfileDto
import social.profile.data.models.ProfileFollowStatus
import social.profile.domain.models.RelationshipStatus

class ProfileMapperTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val mapper = ProfileMapper(
        RelationshipStatusMapper(),
        VisibilityMapper,
        RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
        BadgeStatusMapper(),
        BadgeProgressMapper(),
    )

    @Test
    fun countsAndStatusesAreReadFromTheirOwnFields() {
        val profile = mapper.convert(
            ProfileDto(totalFollowers = 7, totalFollowings = 3, followStatus = 2, followingStatus = 1)
        )
        assertEquals(7, profile.totalFollowers)
        assertEquals(3, profile.totalFollowings)
        assertEquals(2, profile.followStatus)
        assertEquals(1, profile.followingStatus)
        assertEquals(RelationshipStatus.FOLLOWING_REQUESTED, profile.relationshipStatus)
    }

    @Test
    fun missingStatusesFallBackToTheNestedFollowStatus() {
        val profile = mapper.convert(
            ProfileDto(profileFollowStatus = ProfileFollowStatus(followingStatus = 2, followerStatus = 1))
        )
        assertEquals(RelationshipStatus.REQUESTED_FOLLOWED, profile.relationshipStatus)
    }
}

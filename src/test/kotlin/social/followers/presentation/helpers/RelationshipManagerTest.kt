package social.followers.presentation.helpers

import android.content.ContextWrapper
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import social.accountSettings.data.mappers.VisibilityMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.domain.usecases.profile.ProfileUseCase
import social.core.helpers.ExecutionResult
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.data.models.ProfileDto
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.repositories.ProfileRepository
import social.profile.domain.usecases.GetProfileDataUseCase
import social.profile.domain.usecases.UpdateProfileUseCase

class RelationshipManagerTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val lookedUp = mutableListOf<Any?>()

    /** A manager whose profile lookups by id answer [result]. */
    private fun manager(result: ExecutionResult<*>): RelationshipManager {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, method, args ->
            lookedUp += method.name to args?.first()
            result
        } as ProfileRepository
        val useCase = ProfileUseCase(
            MyProfileRefreshUseCase(repository),
            UpdateProfileUseCase(repository),
            GetProfileDataUseCase(repository),
        )
        return RelationshipManager(useCase, RelationshipStatusMapper())
    }

    @Test
    fun followingFromANotFollowingStateFollowsOrRequestsAndKeepsTheOtherHalf() {
        val manager = manager(ExecutionResult.Success(null))
        val cases = listOf(
            Triple(RelationshipStatus.NOT_FOLLOWING_FOLLOWED, RelationshipStatus.FOLLOWING_FOLLOWED, RelationshipStatus.REQUESTED_FOLLOWED),
            Triple(RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED, RelationshipStatus.FOLLOWING_NOT_FOLLOWED, RelationshipStatus.REQUESTED_NOT_FOLLOWED),
            Triple(RelationshipStatus.NOT_FOLLOWING_REQUESTED, RelationshipStatus.FOLLOWING_REQUESTED, RelationshipStatus.REQUESTED_REQUESTED),
        )
        for ((from, followed, requested) in cases) {
            manager.updateFollowingStatus(1L, true, from)
            assertEquals(followed, manager.statuses.value[1L])
            manager.updateFollowingStatus(2L, false, from)
            assertEquals(requested, manager.statuses.value[2L])
        }

        // Any other status is stored as given, whatever the new follow flag.
        manager.updateFollowingStatus(3L, false, RelationshipStatus.FOLLOWING_FOLLOWED)
        manager.updateFollowingStatus(4L, true, RelationshipStatus.REQUESTED_NOT_FOLLOWED)
        assertEquals(RelationshipStatus.FOLLOWING_FOLLOWED, manager.statuses.value[3L])
        assertEquals(RelationshipStatus.REQUESTED_NOT_FOLLOWED, manager.statuses.value[4L])
    }

    @Test
    fun aNewStatusReplacesOnlyThatProfilesEntry() {
        val manager = manager(ExecutionResult.Success(null))
        manager.updateStatus(1L, RelationshipStatus.NOT_FOLLOWING_FOLLOWED)
        manager.updateStatus(2L, RelationshipStatus.OWNER)
        manager.updateStatus(1L, RelationshipStatus.FOLLOWING_FOLLOWED)

        assertEquals(
            mapOf(1L to RelationshipStatus.FOLLOWING_FOLLOWED, 2L to RelationshipStatus.OWNER),
            manager.statuses.value,
        )
    }

    @Test
    fun pendingRequestIdsKeepDuplicatesUntilTheRequestIsProcessed() {
        val manager = manager(ExecutionResult.Success(null))
        manager.addFollowRequestId(7)
        manager.addFollowRequestId(9)
        manager.addFollowRequestId(7)
        assertEquals(listOf(7, 9, 7), manager.followRequestIds.value)

        manager.onRequestProcessed(7)
        assertEquals(listOf(9), manager.followRequestIds.value)
    }

    @Test
    fun theLoadedProfilesFollowStatusesGiveTheStoredRelationship() = runBlocking {
        val profile = ProfileMapper(
            RelationshipStatusMapper(),
            VisibilityMapper,
            RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
            BadgeStatusMapper(),
            BadgeProgressMapper(),
        ).convert(ProfileDto(followStatus = 2, followingStatus = 1))
        val manager = manager(ExecutionResult.Success(profile))

        manager.updateRelationshipStatus(42L)

        assertEquals(listOf<Any?>("getUserStatistics" to 42L), lookedUp)
        assertEquals(mapOf(42L to RelationshipStatus.FOLLOWING_REQUESTED), manager.statuses.value)
    }

    @Test
    fun aFailedOrEmptyProfileLoadStoresNothing() = runBlocking {
        val failed = manager(ExecutionResult.ErrorResult<Any>(code = 500))
        failed.updateRelationshipStatus(42L)
        assertEquals(emptyMap<Long, RelationshipStatus>(), failed.statuses.value)

        val empty = manager(ExecutionResult.Success(null))
        empty.updateRelationshipStatus(42L)
        assertEquals(emptyMap<Long, RelationshipStatus>(), empty.statuses.value)
    }
}

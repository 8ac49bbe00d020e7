package social.core.data.repositories.followers

import com.google.gson.Gson
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.data.mappers.followers.mappers.FollowerMapper
import social.core.data.mappers.followers.mappers.FollowersPageMapper
import social.core.data.models.followers.FollowersResponseDto
import social.core.data.models.socialError.SocialErrorDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.service.followers.FollowersService
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.models.RelationshipStatus
import java.lang.reflect.Proxy

class FollowersRepositoryImplTest {

    private val calls = mutableListOf<String>()

    private fun repository(answer: Outcome<*, SocialErrorResponseDto>): FollowersRepositoryImpl {
        // The service answers every endpoint with the given outcome and records which one was called.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FollowersService::class.java)) { _, method, _ ->
            calls += method.name
            answer
        } as FollowersService
        val unconfined = Dispatchers.Unconfined
        return FollowersRepositoryImpl(
            service,
            FollowersPageMapper(FollowerMapper(RelationshipStatusMapper(), BadgeStatusMapper())),
            Converter2<SocialErrorResponseDto, NetworkModel> { null },
            DispatcherProvider(unconfined, unconfined, unconfined),
        )
    }

    @Test
    fun followersPageIsReadFromTheWireFormat() = runTest {
        val page = Gson().fromJson(
            """{"data":[{"id":7,"alias":"ann","followerStatus":2,"followingStatus":1,"sportsbookInfluencerPoints":40}],
               "meta":{"pagination":{"hasNextPage":true}}}""",
            FollowersResponseDto::class.java,
        )

        val result = repository(SuccessResult(page)).getFollowers(profileId = 1, page = 0, pageSize = 20)

        val followers = (result as ExecutionResult.Success).data!!
        assertEquals(true, followers.hasNextPage)
        val ann = followers.followers.single()
        assertEquals(7L to "ann", ann.id to ann.alias)
        assertEquals(RelationshipStatus.FOLLOWING_REQUESTED, ann.relationshipStatus)
        assertEquals(40, ann.sportsBookInfluencerPoints)
        assertEquals(true, ann.isPublic)
        assertEquals(listOf("getMutualConnections"), calls)
    }

    @Test
    fun socialErrorBodyBecomesTheErrorResult() = runTest {
        val body = SocialErrorResponseDto(errors = listOf(SocialErrorDto(code = 12, status = 403, details = "private profile")))

        val result = repository(ErrorResult(ApiError(403, "Forbidden"), body)).unfollowProfile(9)

        assertEquals(ExecutionResult.ErrorResult<Unit>(code = 403, subCode = 12, message = "private profile"), result)
    }
}

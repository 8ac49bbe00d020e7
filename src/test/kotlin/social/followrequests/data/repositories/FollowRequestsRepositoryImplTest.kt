package social.followrequests.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.service.followers.FollowersService
import social.followrequests.data.mappers.FollowRequestDataMapper
import social.followrequests.data.models.RequestProfileDto
import social.followrequests.data.models.RequestProfilesResponseDto
import social.followrequests.data.models.RequestResponseDto

class FollowRequestsRepositoryImplTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private fun repository(pendingBody: RequestProfilesResponseDto = RequestProfilesResponseDto()): FollowRequestsRepositoryImpl {
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FollowersService::class.java)) { _, method, args ->
            calls += method.name to args.dropLast(1)
            SuccessResult<Any>(if (method.name == "getPendingFollowRequests") pendingBody else Unit)
        } as FollowersService
        val unconfined = Dispatchers.Unconfined
        return FollowRequestsRepositoryImpl(
            service,
            FollowRequestDataMapper(),
            Converter2<SocialErrorResponseDto, NetworkModel> { null },
            DispatcherProvider(unconfined, unconfined, unconfined),
        )
    }

    @Test
    fun acceptAnswersZeroAndRejectAnswersOneForTheRequest() = runTest {
        val repository = repository()

        repository.acceptPendingRequest(7)
        repository.rejectPendingRequest(8)

        assertEquals(
            listOf(
                "respondPendingRequest" to listOf<Any?>(7, RequestResponseDto(0)),
                "respondPendingRequest" to listOf<Any?>(8, RequestResponseDto(1)),
            ),
            calls,
        )
    }

    @Test
    fun pendingPageIsMappedWithDefaultsAndAnAbsentListIsEmpty() = runTest {
        val page = repository(RequestProfilesResponseDto(listOf(RequestProfileDto(id = 3L, alias = "ana", requestId = 12))))
            .getPendingRequests(2, 20)

        val profile = (page as ExecutionResult.Success).data!!.single()
        assertEquals(listOf("getPendingFollowRequests" to listOf<Any?>(2, 20)), calls)
        assertEquals(listOf(3L, "ana", 12, 0, ""), listOf(profile.id, profile.alias, profile.requestId, profile.followersCount, profile.bio))

        val empty = repository(RequestProfilesResponseDto(data = null)).getPendingRequests(1, 20)
        assertEquals(emptyList<Any>(), (empty as ExecutionResult.Success).data)
    }
}

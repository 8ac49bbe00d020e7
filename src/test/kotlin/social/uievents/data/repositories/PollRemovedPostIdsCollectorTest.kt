package social.uievents.data.repositories

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.PollingManager
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import social.uievents.data.dto.UiEventsResponseDto
import social.uievents.data.dto.UiEventsResponseDto.ChannelDto
import social.uievents.data.dto.UiEventsResponseDto.DataDto
import social.uievents.data.dto.UiEventsResponseDto.UiEventBodyDto
import social.uievents.data.dto.UiEventsResponseDto.UiEventDto
import social.uievents.data.service.SocialUiEventsService

class PollRemovedPostIdsCollectorTest {

    private fun event(type: Int?, postId: Int?) = UiEventDto(type, null, postId?.let { UiEventBodyDto(it) })

    @Test
    fun eachPollGivesTheGlobalRemovalsPostIdsAndAFailedPollNone() = runTest {
        val responses = ArrayDeque<Outcome<UiEventsResponseDto, Unit>>(
            listOf(
                SuccessResult(
                    UiEventsResponseDto(
                        DataDto(
                            listOf(
                                ChannelDto("user", "u1", listOf(event(1, 9))),
                                ChannelDto("global", "g1", listOf(event(1, 5), event(2, 6), event(1, null), event(null, 7), event(1, 8))),
                            ),
                        ),
                    ),
                ),
                ErrorResult(ApiError(500, "down")),
                ErrorResult(ExceptionFailure(IOException("offline"))),
                SuccessResult(UiEventsResponseDto(DataDto(listOf(ChannelDto("global", "g2", null))))),
            ),
        )
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUiEventsService::class.java)) { _, _, _ ->
            responses.removeFirst()
        } as SocialUiEventsService
        val dispatcher = StandardTestDispatcher(testScheduler)
        val repository = SocialUiEventsRepositoryImpl(service, PollingManager(DispatcherProvider(dispatcher, dispatcher, dispatcher), 5000L))

        val removed = repository.pollRemovedPostIds(pollingInterval = 1000L).take(4).toList()

        assertEquals(listOf(listOf(5, 8), emptyList(), emptyList(), emptyList()), removed)
        // polled no faster than every five seconds: the fourth answer comes three waits after the first
        assertEquals(15_000L, testScheduler.currentTime)
    }
}

package social.uievents.data.repositories

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.NetworkTag
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.PollingManager
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import social.uievents.data.dto.UiEventsResponseDto
import social.uievents.data.dto.UiEventsResponseDto.ChannelDto
import social.uievents.data.dto.UiEventsResponseDto.DataDto
import social.uievents.data.service.SocialUiEventsService

class SocialUiEventsRepositoryImplTest {

    @Test
    fun eachPollSendsTheLastGlobalCursorAndAFailureOrAMissingCursorKeepsIt() = runTest {
        val responses = ArrayDeque<Outcome<UiEventsResponseDto, Unit>>(
            listOf(
                SuccessResult(UiEventsResponseDto(DataDto(listOf(ChannelDto("user", "u1"), ChannelDto("global", "g1"))))),
                ErrorResult(object : NetworkTag {}),
                SuccessResult(UiEventsResponseDto(DataDto(listOf(ChannelDto("global", null))))),
                SuccessResult(UiEventsResponseDto()),
            ),
        )
        val sent = mutableListOf<Any?>()
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUiEventsService::class.java)) { _, _, args ->
            sent += args[0]
            responses.removeFirst()
        } as SocialUiEventsService
        val unconfined = Dispatchers.Unconfined
        val repository = SocialUiEventsRepositoryImpl(service, PollingManager(DispatcherProvider(unconfined, unconfined, unconfined), 5000L))

        repeat(4) { repository.fetchEvents() }

        assertEquals(listOf("global:", "global:g1", "global:g1", "global:g1"), sent)
    }
}

package common.services.responsible_gaming.session.domain.usecase

import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.services.responsible_gaming.session.data.repository.SessionNotificationsRepositoryImpl
import common.services.responsible_gaming.session.network.SessionNotificationApi
import common.services.responsible_gaming.session.network.model.AcknowledgeNotificationResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AcknowledgeSessionNotificationUseCaseImplTest {

    private val acknowledged = mutableListOf<Long>()

    /** Acknowledges a notification through the repository against an api that answers [answer]. */
    private fun acknowledge(id: Long, answer: BaseResponseDto<AcknowledgeNotificationResponseDto>?): List<UseCaseState<Unit>> {
        val api = object : SessionNotificationApi {
            override suspend fun acknowledgeNotification(notificationId: Long): BaseResponseDto<AcknowledgeNotificationResponseDto>? {
                acknowledged += notificationId
                return answer
            }
        }
        val dispatcher = Dispatchers.Unconfined
        val useCase = AcknowledgeSessionNotificationUseCaseImpl(
            SessionNotificationsRepositoryImpl(api), DispatcherProvider(dispatcher, dispatcher, dispatcher),
        )
        return runBlocking { useCase(AcknowledgeSessionNotificationUseCaseInput(id)).toList() }
    }

    @Test
    fun aConfirmedAcknowledgementSucceeds() {
        val states = acknowledge(7L, BaseResponseDto(AcknowledgeNotificationResponseDto(isSuccess = true)))

        assertEquals(listOf(UseCaseState.Loading, UseCaseState.Success(Unit)), states)
        assertEquals(listOf(7L), acknowledged)
    }

    @Test
    fun aRefusedOrEmptyAnswerIsAnErrorAndNoSuccess() {
        val refused = acknowledge(7L, BaseResponseDto(AcknowledgeNotificationResponseDto(false, "E12")))
        assertEquals(UseCaseState.Loading, refused.first())
        val error = refused.single { it !is UseCaseState.Loading } as UseCaseState.Error
        assertTrue(error.error.toString(), "${error.error.message}".contains("errorCode=E12"))

        for (answer in listOf(BaseResponseDto<AcknowledgeNotificationResponseDto>(null), null)) {
            val states = acknowledge(8L, answer)
            assertEquals(listOf(UseCaseState.Loading::class, UseCaseState.Error::class), states.map { it::class })
        }
    }
}

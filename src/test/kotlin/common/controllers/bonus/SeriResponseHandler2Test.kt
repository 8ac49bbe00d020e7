package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.ActionMetadata
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SeriResponseHandler2Test {

    private val tournaments = PandoraTournamentsDto(_id = 7, _name = "Weekly")

    private suspend fun answer(payload: PandoraTournamentsDto?, metadata: ActionMetadata?) =
        suspendCancellableCoroutine { continuation ->
            SeriResponseHandler2(continuation).onResult(
                BaseResponse<RewardAndCommsResponse<PandoraTournamentsDto>>().apply { setData(RewardAndCommsResponse(payload, metadata)) }
            )
        }

    @Test
    fun aPayloadWithoutActionMetadataIsTheTournament() = runBlocking {
        assertEquals(ResultState.SuccessState(tournaments), answer(tournaments, null))
    }

    @Test
    fun actionMetadataIsARewardsErrorEvenWithAPayload() = runBlocking {
        val failed = answer(tournaments, ActionMetadata(type = 0, message = "Closed")) as ResultState.ErrorState

        assertEquals(RewardsError(RewardsError.ErrorType.COMMON, "Closed"), (failed.exception as ServerErrorException).errorSchema)
    }

    @Test
    fun aResponseWithNeitherPayloadNorActionMetadataIsAnError() = runBlocking {
        val result = withTimeout(1_000) { answer(null, null) }

        assertTrue(result.toString(), result is ResultState.ErrorState)
    }
}

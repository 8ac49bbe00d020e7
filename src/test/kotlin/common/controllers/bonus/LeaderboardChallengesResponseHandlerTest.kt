package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.ActionMetadata
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LeaderboardChallengesResponseHandlerTest {

    private val page = PaginatedPayloadDto(currentPage = 2, pagingList = listOf(ChallengesDataDto(title = "Top 10")))

    private suspend fun answer(payload: PaginatedPayloadDto<ChallengesDataDto>?, metadata: ActionMetadata?) =
        suspendCancellableCoroutine { continuation ->
            LeaderboardChallengesResponseHandler(continuation).onResult(
                BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>().apply {
                    setData(RewardAndCommsResponse(payload, metadata))
                }
            )
        }

    @Test
    fun aPayloadWithoutActionMetadataIsTheLeaderboardPage() = runBlocking {
        assertEquals(ResultState.SuccessState(page), answer(page, null))
    }

    @Test
    fun actionMetadataIsARewardsErrorEvenWithAPayload() = runBlocking {
        val failed = answer(page, ActionMetadata(type = 1, message = "Closed")) as ResultState.ErrorState

        assertEquals(RewardsError(RewardsError.ErrorType.DISMISS, "Closed"), (failed.exception as ServerErrorException).errorSchema)
    }

    @Test
    fun aResponseWithNeitherPayloadNorActionMetadataIsAnError() = runBlocking {
        val result = withTimeout(1_000) { answer(null, null) }

        assertTrue(result.toString(), result is ResultState.ErrorState)
    }
}

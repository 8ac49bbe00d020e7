package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.ActionMetadata
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LeaderboardCampaignsCallbackTest {

    private val campaigns = PaginatedPayloadDto<CampaignDto>(currentPage = 1, hasNextPage = true, pageSize = 20)

    private suspend fun answer(payload: PaginatedPayloadDto<CampaignDto>?, metadata: ActionMetadata?) =
        suspendCancellableCoroutine { continuation ->
            LeaderboardCampaignsCallback(continuation).onResult(
                BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>>().apply { setData(RewardAndCommsResponse(payload, metadata)) }
            )
        }

    @Test
    fun aPayloadWithoutActionMetadataIsTheCampaignsPage() = runBlocking {
        assertEquals(ResultState.SuccessState(campaigns), answer(campaigns, null))
    }

    @Test
    fun actionMetadataIsARewardsErrorEvenWithAPayload() = runBlocking {
        val failed = answer(campaigns, ActionMetadata(type = 0, message = "Not eligible")) as ResultState.ErrorState

        assertEquals(RewardsError(RewardsError.ErrorType.COMMON, "Not eligible"), (failed.exception as ServerErrorException).errorSchema)
    }

    @Test
    fun aResponseWithNeitherPayloadNorActionMetadataIsAnError() = runBlocking {
        val result = withTimeout(1_000) { answer(null, null) }

        assertTrue(result.toString(), result is ResultState.ErrorState)
    }
}

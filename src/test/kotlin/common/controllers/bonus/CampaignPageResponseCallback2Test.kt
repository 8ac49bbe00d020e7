package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.ActionMetadata
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CampaignPageResponseCallback2Test {

    private val campaignPage = SeriCampaignPageDto()

    private suspend fun answer(payload: SeriCampaignPageDto?, metadata: ActionMetadata?) =
        suspendCancellableCoroutine { continuation ->
            CampaignPageResponseCallback2(continuation).onResult(
                BaseResponse<RewardAndCommsResponse<SeriCampaignPageDto>>().apply { setData(RewardAndCommsResponse(payload, metadata)) }
            )
        }

    @Test
    fun aPayloadWithoutActionMetadataIsTheCampaignPage() = runBlocking {
        assertEquals(ResultState.SuccessState(campaignPage), answer(campaignPage, null))
    }

    @Test
    fun actionMetadataIsARewardsErrorEvenWithAPayload() = runBlocking {
        val failed = answer(campaignPage, ActionMetadata(type = 0, message = "Opted out")) as ResultState.ErrorState

        assertEquals(RewardsError(RewardsError.ErrorType.COMMON, "Opted out"), (failed.exception as ServerErrorException).errorSchema)
    }

    @Test
    fun aResponseWithNeitherPayloadNorActionMetadataIsAnError() = runBlocking {
        val result = withTimeout(1_000) { answer(null, null) }

        assertTrue(result.toString(), result is ResultState.ErrorState)
    }
}

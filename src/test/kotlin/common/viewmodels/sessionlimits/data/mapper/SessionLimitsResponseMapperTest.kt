package common.viewmodels.sessionlimits.data.mapper

import com.google.gson.Gson
import common.viewmodels.sessionlimits.data.dto.SessionLimitsResponseDto
import common.viewmodels.sessionlimits.domain.model.SubmitResult
import org.junit.Assert.assertSame
import org.junit.Test

class SessionLimitsResponseMapperTest {

    private fun submit(json: String): SubmitResult =
        SessionLimitsResponseMapper.map(Gson().fromJson(json, SessionLimitsResponseDto::class.java))

    @Test
    fun theAnswersErrorCodeDecidesTheSubmitResult() {
        assertSame(SubmitResult.InvalidLossLimit.instance, submit("""{"isSuccess":false,"errorCode":"1"}"""))
        assertSame(SubmitResult.GenericError.instance, submit("""{"isSuccess":false,"errorCode":"2"}"""))
        assertSame(SubmitResult.Success.instance, submit("""{"isSuccess":true}"""))
    }
}

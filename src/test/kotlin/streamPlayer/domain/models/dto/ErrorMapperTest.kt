package streamPlayer.domain.models.dto

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ExceptionFailure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import streamPlayer.domain.models.StreamPlayerException

class ErrorMapperTest {

    private fun body(code: Int?) = RequestErrorDto(RequestErrorDataDto("geo", "blocked", code, "https://ip.example"))

    @Test
    fun withoutABodyCodeTheTransportFailureIsKept() {
        val failed = ErrorMapper.toException(null, ApiError(500, "boom")) as StreamPlayerException.FailedRequestException
        assertEquals(500 to "boom", failed.code to failed.message)
        assertTrue(ErrorMapper.toException(body(null), ExceptionFailure(IllegalStateException())) is StreamPlayerException.UnexpectedException)
        assertTrue(ErrorMapper.toException(null, null) is StreamPlayerException.UnknownException)
    }

    @Test
    fun aBodyCodeIdentifiesTheErrorAndAForbiddenOneIsAnIpMismatch() {
        val business = ErrorMapper.toException(body(1001), ApiError(400, null)) as StreamPlayerException.IdentifiedException
        assertEquals(1001 to "blocked", business.code to business.message)
        assertTrue(business.isBusinessError)
        assertFalse((ErrorMapper.toException(body(42), null) as StreamPlayerException.IdentifiedException).isBusinessError)

        val mismatch = ErrorMapper.toException(body(1000), ApiError(403, null)) as StreamPlayerException.IpMismatchException
        assertEquals("https://ip.example", mismatch.ipDetectionUrl)
    }
}

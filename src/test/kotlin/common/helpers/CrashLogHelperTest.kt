package common.helpers

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.selrinix.logging.attributes.CustomKey
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class CrashLogHelperTest {

    @Before
    fun clearKeys() {
        CrashLogHelper.customKeys.clear()
    }

    @Test
    fun aCaptchaErrorRecordsEachFieldWithEmptyForTheMissingOnes() {
        CrashLogHelper.logCaptchaError(
            CrashLogHelper.CaptchaErrorInfo("403", "", "true", null, mapOf("Server" to "edge")),
            "device-1",
        )

        assertEquals("CaptchaError", CrashLogHelper.errorSource)
        assertEquals(
            mapOf(
                CustomKey.ERROR_EVENT_CAPTCHA_ERROR_CODE to "403",
                CustomKey.ERROR_EVENT_CAPTCHA_SERVER_HEADER to "edge",
                CustomKey.ERROR_EVENT_CAPTCHA_ERROR_TYPE to "true",
                CustomKey.ERROR_EVENT_CAPTCHA_ERROR_OTHER to "EMPTY",
                CustomKey.ERROR_EVENT_AUTH_UID to "device-1",
            ),
            CrashLogHelper.customKeys,
        )
    }

    @Test
    fun aCaptchaErrorWithoutCodeOrUserWritesEmptyAndKeepsTheEarlierUser() {
        CrashLogHelper.putCustomKey(CustomKey.ERROR_EVENT_AUTH_UID, "device-1")

        CrashLogHelper.logCaptchaError(
            CrashLogHelper.CaptchaErrorInfo(null, null, null, "other", mapOf("Content-Type" to "text/html")),
            null,
        )

        assertEquals(
            mapOf(
                CustomKey.ERROR_EVENT_AUTH_UID to "device-1",
                CustomKey.ERROR_EVENT_CAPTCHA_ERROR_CODE to "EMPTY",
                CustomKey.ERROR_EVENT_CAPTCHA_CONTENT_TYPE_HEADER to "text/html",
                CustomKey.ERROR_EVENT_CAPTCHA_ERROR_TYPE to "EMPTY",
                CustomKey.ERROR_EVENT_CAPTCHA_ERROR_OTHER to "other",
            ),
            CrashLogHelper.customKeys,
        )
    }

    @Test
    fun aVolleyErrorRecordsItsMessageAndStatusOrEmptyWithoutAResponse() {
        CrashLogHelper.logVolleyError(VolleyError(NetworkResponse(503, ByteArray(0), emptyMap(), false)))
        assertEquals("503", CrashLogHelper.customKeys[CustomKey.ERROR_EVENT_STREAM_NETWORK_CODE])

        CrashLogHelper.logVolleyError(VolleyError("timed out"))
        assertEquals("timed out", CrashLogHelper.customKeys[CustomKey.ERROR_EVENT_STREAM_DESCRIPTION])
        assertEquals("", CrashLogHelper.customKeys[CustomKey.ERROR_EVENT_STREAM_NETWORK_CODE])
    }
}

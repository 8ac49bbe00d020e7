/*
 * Builds crash-report custom keys as strings in one shared map, along with an `errorSource` label.
 * Every logging method goes through putCustomKey, so each value is turned into text, and writing a
 * key again replaces its earlier value.
 */
package common.helpers

import com.android.volley.VolleyError
import com.selrinix.logging.attributes.CustomKey

object CrashLogHelper {
    /**
     * The map is shared by every caller of this object. Nothing here removes entries, so a key
     * keeps its last value until it is written again.
     */
    val customKeys = mutableMapOf<CustomKey, String>()
    var errorSource: String = ""

    fun putCustomKey(key: CustomKey, value: Any?) {
        // A null value is stored as "", and any other value as its toString. For example, code 503
        // becomes "503".
        customKeys[key] = value?.toString() ?: ""
    }

    /**
     * Records the given event stream error code as a custom key.
     */
    fun logErrorStreamCode(code: Int) = putCustomKey(CustomKey.ERROR_EVENT_STREAM_CODE, code)

    fun logVolleyError(volleyError: VolleyError) {
        putCustomKey(CustomKey.ERROR_EVENT_STREAM_DESCRIPTION, volleyError.message)
        // When the error has no network response, the status code is null and is stored as "".
        putCustomKey(CustomKey.ERROR_EVENT_STREAM_NETWORK_CODE, volleyError.networkResponse?.statusCode)
    }

    fun logCaptchaError(captchaError: CaptchaErrorInfo, userName: String?) {
        // Only captcha errors set `errorSource`; logVolleyError leaves it unchanged.
        errorSource = "CaptchaError"
        putCustomKey(CustomKey.ERROR_EVENT_CAPTCHA_ERROR_CODE, captchaError.errorCode ?: "EMPTY")
        // The header names must match exactly. An absent header leaves its key untouched instead
        // of writing "EMPTY".
        captchaError.headers.let { headers ->
            if (headers.containsKey("Content-Type")) {
                putCustomKey(
                    CustomKey.ERROR_EVENT_CAPTCHA_CONTENT_TYPE_HEADER,
                    headers["Content-Type"] ?: "EMPTY"
                )
            }
            if (headers.containsKey("Server")) {
                putCustomKey(
                    CustomKey.ERROR_EVENT_CAPTCHA_SERVER_HEADER,
                    headers["Server"] ?: "EMPTY"
                )
            }
        }
        // Null captcha fields are written as "EMPTY", unlike putCustomKey's own null handling,
        // which stores "".
        putCustomKey(CustomKey.ERROR_EVENT_CAPTCHA_ERROR_TYPE, captchaError.isCaptchaVolleyError ?: "EMPTY")
        putCustomKey(CustomKey.ERROR_EVENT_CAPTCHA_ERROR_OTHER, captchaError.otherError ?: "EMPTY")
        // With no user name, any earlier auth UID value stays in the map.
        userName?.let { putCustomKey(CustomKey.ERROR_EVENT_AUTH_UID, userName) }
    }

    /**
     * The `data` field is never logged by logCaptchaError; it only appears in the hash and in the
     * text form.
     */
    data class CaptchaErrorInfo(
        val errorCode: String?,
        val data: String?,
        val isCaptchaVolleyError: String?,
        val otherError: String?,
        val headers: Map<String, String>,
    ) {
        // Hash and text follow the order errorCode, headers, data, isCaptchaVolleyError, other.
        override fun hashCode(): Int {
            // Fields are combined with the multiplier 31, and a null field counts as 0.
            var result = errorCode?.hashCode() ?: 0
            result = result * 31 + headers.hashCode()
            result = result * 31 + (data?.hashCode() ?: 0)
            result = result * 31 + (isCaptchaVolleyError?.hashCode() ?: 0)
            result = result * 31 + (otherError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Captcha(errorCode=$errorCode, headers=$headers, data=$data, " +
                "isCaptchaVolleyError=$isCaptchaVolleyError, other=$otherError)"
    }
}

/*
 * Pulls error text out of a Volley error's response body by joining the errors list of the parsed
 * BaseResponse, and returns an empty string otherwise.
 */
package common.helpers.extensions

import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.helpers.AppUtils
import common.models.BaseResponse

fun VolleyError?.getErrorStringFromVolleyError(): String {
    val responseData = this?.networkResponse?.data
    if (responseData != null) {
        val responseBody = String(responseData, Charsets.UTF_8)
        // Any non-empty body goes on to parsing, and a Gson failure is swallowed by runCatching
        // and falls through to the empty result.
        if (responseBody.isNotEmpty() || AppUtils.isValidJson(responseBody)) {
            runCatching {
                val gson = Gson()
                val response: BaseResponse<*> =
                    gson.fromJson(responseBody, object : TypeToken<BaseResponse<*>>() {}.type)
                if (response.errorsList != null && response.errorsList.isNotEmpty()) {
                    // Because runCatching is inline, this returns from the whole function; errors
                    // ["A", "B"] yield "AB".
                    return response.errorsList.joinToString("")
                }
            }
        }
    }
    return ""
}

/*
 * Resumes the risk-level coroutine with an ErrorState after a failed request. When the server
 * sends a JSON error body, the message is taken from that body.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selrinix.network.states.ResultState
import common.helpers.AppUtils
import common.helpers.ResultCallbackTask
import common.services.responsible_gaming.risk_level.model.RgpaActionResultDto
import kotlin.text.Charsets

class RiskLevelErrorContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<RgpaActionResultDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(e: VolleyError?) {
        if (e != null) {
            // The raw response bytes are decoded as UTF-8. With no network response or no body,
            // the string is empty and parsing is skipped.
            val bodyString = e.networkResponse?.data?.toString(charset = Charsets.UTF_8)
                ?: ""
            // Takes the "errorMessage" field of a JSON error body, empty if missing or unparsable
            val errorMessage =
                if (bodyString.isNotEmpty() && AppUtils.isValidJson(bodyString)) runCatching {
                    val jsonObject = Gson().fromJson(bodyString, JsonObject::class.java)
                    // For example, {"errorMessage":"Limit reached"} yields "Limit reached". An
                    // explicit JSON null, or a body that is not a JSON object, ends as an empty
                    // message.
                    jsonObject?.get("errorMessage")?.takeUnless { it.isJsonNull }?.asString
                }.getOrNull() ?: ""
                else ""
            continuation.resumeWith(Result.success(ResultState.ErrorState(Exception(errorMessage))))
        } else {
            // A missing VolleyError gives an Exception with no message.
            continuation.resumeWith(Result.success(ResultState.ErrorState(Exception())))
        }
    }
}

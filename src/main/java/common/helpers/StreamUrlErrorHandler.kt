/*
 * Turns a failed stream-url Volley request into a user-facing message and stream error telemetry.
 * When there is no response body, the body is empty, or it does not parse as BaseResponse, the
 * caller gets the generic connectivity message and an error is reported under the HTTP status, or
 * -1. A parsed error code of 1300 is counted as a business error. Any other code is reported as a
 * stream error. Only an unprocessable-entity status with a non-empty errors list sends back the
 * server's messages; every other path returns the generic text.
 */
package common.helpers

import androidx.camera.camera2.internal.n0
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.gson.Gson
import com.selrinix.network.utils.StatusCode
import com.selrinix.telemetry.metrics.MetricType
import common.models.BaseResponse
import gr.valdelor.sportsbook.interfaces.EventSummary

class StreamUrlErrorHandler(
    private val eventSummary: EventSummary,
    private val streamType: Int,
    private val streamHelper: StreamHelper,
    private val errorCallback: ResultCallbackTask<String>
) : (VolleyError?) -> Unit {

    override fun invoke(volleyError: VolleyError?) {
        val resourceProvider = streamHelper.resourceProvider
        // Built once up front so every exit path reports the same sport, event, league and company
        // attributes; a null company code becomes an empty string.
        val metricAttributes = StreamHelper.buildMetricAttributes(streamType, eventSummary.sportId, eventSummary.eventId, eventSummary.leagueId, streamHelper.getCompanyCode.invokeBlocking() ?: "")

        if (volleyError?.networkResponse?.data == null) {
            errorCallback.onResult(resourceProvider.getString(R.string.generic___error_connectivity))
            streamHelper.reportStreamError(-1, null, metricAttributes)
            return
        }
        val responseString = String(volleyError.networkResponse.data) ?: ""

        if (responseString == "") {
            errorCallback.onResult(resourceProvider.getString(R.string.generic___error_connectivity))
            streamHelper.reportStreamError(volleyError.networkResponse?.statusCode ?: -1, "Network: ${volleyError.networkResponse.statusCode}", metricAttributes)
            return
        }

        // Try and json response of type BaseResponse
        val gson = Gson()
        // A parse exception or a null result falls into the run block, which reports and returns,
        // so baseResponse is non-null from here on.
        val baseResponse: BaseResponse<*> = try {
            gson.fromJson<BaseResponse<*>?>(responseString, StreamUrlResponseType().type)
        } catch (e: Exception) {
            null
        } ?: run {
            errorCallback.onResult(resourceProvider.getString(R.string.generic___error_connectivity))
            streamHelper.reportStreamError(volleyError.networkResponse?.statusCode ?: -1, "Network: ${volleyError.networkResponse.statusCode}", metricAttributes)
            return
        }

        // Code 1300 only bumps the TotalBusinessErrors counter, registering it before each use,
        // and skips reportStreamError. Other codes are reported, preferring a positive error code:
        // errorCode 0 with status 500 reports 500, errorCode 45 reports 45.
        if (baseResponse.errorCode == 1300) {
            val metricsReporter = streamHelper.streamPlayerMetricsConstructor
            if (metricsReporter.hasMetricsClient()) {
                metricsReporter.registerMetric("TotalBusinessErrors", MetricType.COUNTER)
                metricsReporter.logMetric("TotalBusinessErrors", metricAttributes)
            }
        } else {
            // default usage of streams error
            streamHelper.reportStreamError(baseResponse.errorCode.takeIf { it > 0 } ?: (volleyError.networkResponse?.statusCode ?: -1), "Network: ${volleyError.networkResponse.statusCode}", metricAttributes)
        }

        CrashLogHelper.errorSource = "StreamsError"
        n0.f()

        volleyError.networkResponse?.let { response ->
            if (response.statusCode == StatusCode.UnProcessableEntity.code) {
                baseResponse.errorsList?.let { errors ->
                    if (errors.isNotEmpty()) {
                        val streamErrorString = StringBuilder()
                        for (i in 0 until baseResponse.errorsList.size) {
                            try {
                                // Elements that are not Strings throw on the cast and are skipped;
                                // the rest are joined with no separator, so "a" and "b" give "ab".
                                streamErrorString.append(baseResponse.errorsList[i] as String)
                            } catch (e: Exception) {
                                //todo check what to do? Can we have empty errors array?
                            }
                        }
                        errorCallback.onResult(streamErrorString.toString())
                    } else {
                        errorCallback.onResult(resourceProvider.getString(R.string.generic___error_connectivity))
                    }
                } ?: run {
                    errorCallback.onResult(resourceProvider.getString(R.string.generic___error_connectivity))
                }
            } else {
                errorCallback.onResult(resourceProvider.getString(R.string.generic___error_connectivity))
            }
        } ?: run {
            errorCallback.onResult(resourceProvider.getString(R.string.generic___error_connectivity))
        }
    }
}

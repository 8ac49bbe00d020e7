/*
 * Receives analytics payloads from page JavaScript and forwards them to the listener as
 * string-keyed maps. A JSON array produces one onParams call per element and a JSON object
 * produces a single call. Other JSON values are ignored, and parse or conversion failures are
 * logged rather than thrown back to the page.
 */
package common.helpers

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.selrinix.logging.Logger3

class StatsWebViewJavascriptInterface constructor(private val listener: AnalyticsParamsListener) {

    private val gson = Gson()

    @JavascriptInterface
    fun logVisualizationsAnalytics(data: String?) {
        if (data.isNullOrBlank()) return

        try {
            val gsonMapType = object : TypeToken<Map<String, Any?>>() {}.type

            val jsonElement: JsonElement = JsonParser.parseString(data)

            if (jsonElement.isJsonArray) {
                val gsonArrayType = object : TypeToken<List<Map<String, Any?>>>() {}.type
                // The whole array is converted before any listener call, so a single non-object
                // element makes the conversion throw and no element of that payload reaches the
                // listener.
                val dataArray: List<Map<String, Any?>> = gson.fromJson(jsonElement, gsonArrayType)

                dataArray.forEach { listener.onParams(it) }
            } else if (jsonElement.isJsonObject) {
                val dataMap: Map<String, Any?> = gson.fromJson(jsonElement, gsonMapType)

                listener.onParams(dataMap)
            }
        } catch (exception: Exception) {
            Logger3.logException(4, "StatsWebViewJavascriptInterface", exception)
        }
    }
}

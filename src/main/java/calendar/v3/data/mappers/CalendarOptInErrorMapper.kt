/*
 * Turns a failed calendar opt-in exception into an unsuccessful result carrying text for the user;
 * the generic error string is kept unless a Volley error with a response body parses into the
 * expected error envelope and has status 422.
 */
package calendar.v3.data.mappers

import calendar.v3.data.models.optin.CalendarOptInErrorDto
import calendar.v3.domain.models.CalendarOptInResult
import casino.models.BaseErrorResponse
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.gson.reflect.TypeToken
import com.selrinix.network.base.Converter2
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.fromString

class CalendarOptInErrorMapper(
    val serializerHelper: JsonSerializer2
) : Converter2<Exception, CalendarOptInResult> {

    override fun convert(data: Exception): CalendarOptInResult {
        // Default for every other case: non-Volley exceptions, no response, no body, or a failed
        // parse.
        var optInResult = CalendarOptInResult(
            success = false,
            errorText = UiText.StringResource(R.string.generic___error)
        )

        if (data is VolleyError) {
            data.networkResponse?.let { networkResponse ->
                val code = networkResponse.statusCode
                networkResponse.data?.let { bytes ->
                    val content = try {
                        // Decodes with the platform default charset; if it throws, empty content
                        // goes to the parser.
                        String(bytes)
                    } catch (e: Exception) {
                        ""
                    }

                    // The anonymous TypeToken subclass keeps the generic argument at runtime so
                    // the serializer can build the nested DTO.
                    val type = object : TypeToken<BaseErrorResponse<CalendarOptInErrorDto>>() {}.type
                    val baseErrorResponse: BaseErrorResponse<CalendarOptInErrorDto>? = serializerHelper.fromJson(content, type)

                    // Only validation errors carry a message meant for the user
                    if (baseErrorResponse != null && code == 422) {
                        optInResult = CalendarOptInResult(
                            success = false,
                            errorText = baseErrorResponse.data.details.fromString()
                        )
                    }
                }
            }
        }

        return optInResult
    }
}

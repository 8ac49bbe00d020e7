/*
 * Turns the exception from a failed opt-in request into an error result with text for the user. It
 * starts from the generic error string. It replaces that string only when the exception is a
 * Volley error whose response body parses and whose HTTP status is 422; in that case it uses the
 * server's details text.
 */
package tournaments.shared.data.mappers

import casino.models.BaseErrorResponse
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.selrinix.network.base.Converter
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.fromString
import tournaments.shared.data.models.TournamentOptInErrorDto
import tournaments.shared.domain.models.TournamentResult

class TournamentOptInErrorMapper(
    private val serializerHelper: JsonSerializer2,
) : Converter<Exception, TournamentResult> {
    override fun convert(data: Exception): TournamentResult.Error {
        // Every other case keeps this generic message: a non-Volley exception, no network
        // response, no body, a body that does not parse, or a status other than 422.
        var result: TournamentResult.Error =TournamentResult.Error(UiText.ResourceText(R.string.generic___error))
        val exception = data as? VolleyError
        exception?.let {
            exception.networkResponse?.let {
                val code = exception.networkResponse.statusCode
                exception.networkResponse.data?.let {byteText ->

                    val text = try {
                        byteText.toString(charset = Charsets.UTF_8)
                    } catch (e: Exception) {
                        ""
                    }
                    // The TypeToken subclass gives the serializer the nested generic type, so the
                    // body is read as a BaseErrorResponse wrapping the opt-in error DTO.
                    val type = TournamentOptInErrorDtoType().type
                    val error = serializerHelper.fromJson<BaseErrorResponse<TournamentOptInErrorDto>>(text, type)
                    error?.let { details ->
                        if ( code == 422){
                            result = TournamentResult.Error(details.data.details.fromString())
                        }
                    }
                }
            }
        }

        return  result
    }
}

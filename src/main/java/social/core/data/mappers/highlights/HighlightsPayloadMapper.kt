/*
 * Pulls the highlight video URL out of a VideoHighlightResponseDto passed in as Any, giving null
 * when the response has no data.
 */
package social.core.data.mappers.highlights

import com.selrinix.network.base.Converter2
import social.core.data.models.highlights.VideoHighlightResponseDto

class HighlightsPayloadMapper : Converter2<Any, Any?> {

    override fun convert(from: Any): Any? {
        val response = from as VideoHighlightResponseDto
        return response.data?.videoHighlightUrl
    }
}

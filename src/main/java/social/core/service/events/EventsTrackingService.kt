/*
 * Posts a batch of tracking events in a single request body.
 */
package social.core.service.events

import com.selrinix.network.utils.Outcome
import retrofit2.http.Body
import retrofit2.http.POST
import social.core.data.models.events.EventRequestDto
import social.core.data.models.socialError.SocialErrorResponseDto

interface EventsTrackingService {

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's own path.
     */
    @POST("social/api/events")
    suspend fun sendEvents(
        @Body events: List<EventRequestDto>
    ): Outcome<Unit, SocialErrorResponseDto>
}

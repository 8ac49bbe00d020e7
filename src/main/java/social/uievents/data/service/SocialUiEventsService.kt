/*
 * Retrofit interface for a GET to the events polling endpoint, sending the cursors string as the
 * "cursors" query parameter and returning an Outcome.
 */
package social.uievents.data.service

import com.selrinix.network.utils.Outcome
import social.uievents.data.dto.UiEventsResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

public interface SocialUiEventsService {

    @GET("/social/api/events/polling")
    suspend fun getEvents(
        @Query(
            value = "cursors"
        )
        cursors: String?
    ): Outcome<UiEventsResponseDto, Unit>

}

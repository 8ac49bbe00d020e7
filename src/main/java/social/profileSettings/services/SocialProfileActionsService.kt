/*
 * Retrofit calls that switch the social profile off and back on with a body-less PATCH. Each
 * returns an Outcome of Unit or SocialErrorResponseDto.
 */
package social.profileSettings.services

import com.selrinix.network.utils.Outcome
import retrofit2.http.PATCH
import social.core.data.models.socialError.SocialErrorResponseDto

interface SocialProfileActionsService {

    @PATCH("/social/api/profiles/settings/deactivate")
    suspend fun deactivate(): Outcome<Unit, SocialErrorResponseDto>

    @PATCH("/social/api/profiles/settings/reactivate")
    suspend fun activate(): Outcome<Unit, SocialErrorResponseDto>

}

/*
 * Declares the Retrofit POST call for profile search, which sends the request body and returns an
 * Outcome holding either a followers response or a social error body.
 */
package social.search.data.services

import com.selrinix.network.utils.Outcome
import retrofit2.http.Body
import retrofit2.http.POST
import social.core.data.models.followers.FollowersResponseDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.search.domain.models.UserSearchBody

interface SocialSearchService {
    @POST("/social/api/search/profile")
    suspend fun searchUsers(
        @Body body: UserSearchBody
    ): Outcome<FollowersResponseDto, SocialErrorResponseDto>
}

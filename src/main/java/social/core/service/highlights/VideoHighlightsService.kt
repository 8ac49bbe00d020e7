/*
 * Fetches the video URL payload for one highlight, addressed by a post id and a video id.
 */
package social.core.service.highlights

import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import retrofit2.http.Path
import social.core.data.models.highlights.VideoHighlightResponseDto
import social.core.data.models.socialError.SocialErrorResponseDto

interface VideoHighlightsService {
  /**
   * Both ids are Strings here, although PostsService addresses posts by Int.
   */
  @GET("/social/api/video-highlights/posts/{postId}/{videoId}")
  suspend fun getVideoUrl(
    @Path("postId") postId: String,
    @Path("videoId") videoId: String
  ): Outcome<VideoHighlightResponseDto, SocialErrorResponseDto>

}

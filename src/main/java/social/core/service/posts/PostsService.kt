/*
 * Declares Retrofit endpoints for posts and feeds: a home feed fetched through separate first and
 * next endpoints, a paged profile wall, and create, fetch, delete, share, report, react and
 * CTA-tracking calls on a single post. The feed calls take free-form query maps and an API version
 * header, while the rest use typed paths and queries.
 */
package social.core.service.posts

import com.selrinix.network.utils.Outcome
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import social.feed.data.models.FeedResponseDto
import social.core.data.models.post.PostCtaCountResponseDto
import social.core.data.models.post.PostsResponseDto
import social.core.data.models.post.SinglePostResponseDto
import social.core.data.models.post.upload.CtaTrackingUpload
import social.core.data.models.post.upload.PostUpload
import social.core.data.models.reaction.ReactionsResponseDto
import social.core.data.models.reaction.SingleReactionResponseDto
import social.core.data.models.reaction.upload.ReactionUpload
import social.core.data.models.report.ReportReasonsUpload
import social.core.data.models.socialError.SocialErrorResponseDto

interface PostsService {

  /**
   * Each map entry becomes its own query parameter, so the caller decides which filters go out;
   * apiVersion is sent as the x-social-api-version header.
   */
  @GET("/social/api/feeds/feed/first")
  suspend fun getFeedFirstPosts(
    @QueryMap parameters: Map<String, String>,
    @Header("x-social-api-version") apiVersion: String
  ): Outcome<FeedResponseDto, SocialErrorResponseDto>

  /**
   * Takes the same map and header as getFeedFirstPosts; whatever the next page needs must be put
   * into parameters by the caller.
   */
  @GET("/social/api/feeds/feed/next")
  suspend fun getFeedNextPosts(
    @QueryMap parameters: Map<String, String>,
    @Header("x-social-api-version") apiVersion: String
  ): Outcome<FeedResponseDto, SocialErrorResponseDto>

  @GET("/social/api/feeds/{profileId}/wall")
  suspend fun getProfileFeedPosts(
    @Path("profileId") profileId: Long,
    @Query("page") page: Int,
    @Query("pageSize") pageSize: Int
  ): Outcome<PostsResponseDto, SocialErrorResponseDto>

  /**
   * Creation returns the stored post as SinglePostResponseDto, the same type getPost returns.
   */
  @POST("/social/api/posts")
  suspend fun uploadPost(@Body postUpload: PostUpload): Outcome<SinglePostResponseDto, SocialErrorResponseDto>

  @POST("/social/api/posts/{postId}/shares")
  suspend fun updatePostShare(@Path("postId") postId: Int): Outcome<Unit, SocialErrorResponseDto>

  @POST("/social/api/posts/{postId}/reports")
  suspend fun reportPost(
    @Path("postId") postId: Int,
    @Body reportPostUpload: ReportReasonsUpload
  ): Outcome<Unit, SocialErrorResponseDto>

  /**
   * Adding a reaction returns the reaction DTO, while deleteReactionFromPost below removes one by
   * post id and reaction type and returns Unit.
   */
  @POST("/social/api/posts/{postId}/reactions")
  suspend fun reactToPost(
    @Path("postId") postId: Int,
    @Body reactionUpload: ReactionUpload
  ): Outcome<SingleReactionResponseDto, SocialErrorResponseDto>

  @GET("/social/api/posts/{postId}/reactions")
  suspend fun getPostReactions(
    @Path("postId") postId: Int,
    @Query("page") page: Int,
    @Query("pageSize") pageSize: Int
  ): Outcome<ReactionsResponseDto, SocialErrorResponseDto>

  @DELETE("/social/api/posts/{postId}/reactions/{reactionType}")
  suspend fun deleteReactionFromPost(
    @Path("postId") postId: Int,
    @Path("reactionType") reactionType: Int
  ): Outcome<Unit, SocialErrorResponseDto>

  @GET("/social/api/posts/{postId}")
  suspend fun getPost(
    @Path("postId") postId: Int
  ): Outcome<SinglePostResponseDto, SocialErrorResponseDto>

  @DELETE("/social/api/posts/{postId}")
  suspend fun deletePost(@Path("postId") postId: Int): Outcome<Unit, SocialErrorResponseDto>

  /**
   * Records a CTA interaction described by the upload body and returns the counts as
   * PostCtaCountResponseDto.
   */
  @POST("/social/api/posts/{postId}/cta-tracking")
  suspend fun trackCtaInteraction(
    @Path("postId") postId: Int,
    @Body ctaTrackingUpload: CtaTrackingUpload
  ): Outcome<PostCtaCountResponseDto, SocialErrorResponseDto>
}

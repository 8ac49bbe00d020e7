/*
 * Declares the Retrofit comment endpoints: posting and paging comments under a post, and deleting,
 * reacting to, unreacting from and reporting a comment by its id. Posts are addressed by Int ids
 * while comments use Long ids, so a caller moving between a post and its comments must keep the
 * two types apart. Each call suspends and returns an Outcome of the response DTO or
 * SocialErrorResponseDto.
 */
package social.core.service.comments

import com.selrinix.network.utils.Outcome
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import social.core.data.models.comments.CommentResponseDto
import social.core.data.models.comments.CommentUpload
import social.core.data.models.comments.CommentsResponseDto
import social.core.data.models.reaction.SingleReactionResponseDto
import social.core.data.models.reaction.upload.ReactionUpload
import social.core.data.models.report.ReportReasonsUpload
import social.core.data.models.socialError.SocialErrorResponseDto

interface CommentsService {

    @POST("/social/api/posts/{postId}/comments")
    suspend fun postComment(
        @Path("postId") postId: Int,
        @Body comment: CommentUpload,
    ): Outcome<CommentResponseDto, SocialErrorResponseDto>

    @GET("/social/api/posts/{postId}/comments")
    suspend fun getPostComments(
        @Path("postId") postId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Outcome<CommentsResponseDto, SocialErrorResponseDto>

    @DELETE("/social/api/comments/{commentId}")
    suspend fun deleteComment(
        @Path("commentId") commentId: Long,
    ): Outcome<Unit, SocialErrorResponseDto>

    @POST("/social/api/comments/{commentId}/reactions")
    suspend fun likeComment(
        @Path("commentId") commentId: Long,
        @Body reactionUpload: ReactionUpload
    ): Outcome<SingleReactionResponseDto, SocialErrorResponseDto>

    /**
     * Removing a reaction needs the reaction type as a path segment, so the caller must know which
     * type it sent through likeComment.
     */
    @DELETE("/social/api/comments/{commentId}/reactions/{reactionType}")
    suspend fun deleteReactionFromComment(
        @Path("commentId") commentId: Long,
        @Path("reactionType") reactionType: Int
    ): Outcome<Unit, SocialErrorResponseDto>

    @POST("/social/api/comments/{commentId}/reports")
    suspend fun reportComment(
        @Path("commentId") commentId: Long,
        @Body reportCommentUpload: ReportReasonsUpload
    ): Outcome<Unit, SocialErrorResponseDto>
}

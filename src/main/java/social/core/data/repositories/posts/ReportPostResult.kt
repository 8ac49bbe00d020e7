/*
 * Sends a post report with the given reason ids and returns Unit on success, the body mapped by
 * entityMapper, or the first error as an ErrorResult.
 */
package social.core.data.repositories.posts

import social.core.data.models.report.ReportReasonsUpload
import social.core.helpers.handleResponse

/**
 * On the error path, the first error, which may be null, goes to disablePostIfNotFound before it
 * is wrapped.
 */
internal suspend fun PostsRepositoryImpl.reportPostResult(postId: Int, reportReasons: List<Int>) =
    postsService.reportPost(
        postId = postId,
        reportReasons = ReportReasonsUpload(reportReasons = reportReasons),
    ).handleResponse(
        success = { Unit },
        parseError = { it?.let(entityMapper::map) },
        error = {
            val error = it?.errors?.firstOrNull()
            disablePostIfNotFound(postId = postId, error = error)
            error.asErrorResult()
        },
    )

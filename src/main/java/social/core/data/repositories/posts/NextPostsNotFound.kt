/*
 * Returns the same 404 ErrorResult on each call; T only types the result.
 */
package social.core.data.repositories.posts

import social.core.helpers.ExecutionResult.ErrorResult

internal suspend fun <T> nextPostsNotFound(): ErrorResult<T> {
    return ErrorResult(code = 404, subCode = 0, message = "Not found")
}

/*
 * Builds an ExecutionResult.ErrorResult from an optional error response: each error becomes a
 * SocialItem, and the first item supplies the top-level status, type and details.
 */
package social.core.data.repositories.posts

fun uploadPostResult4(errorResponse: social.core.data.models.socialError.SocialErrorResponseDto?) =
    (errorResponse?.errors?.map {
        social.core.helpers.SocialItem(
            it.status,
            it.code,
            it.details
        )
    }
        ?: emptyList()).let { items ->
        val item = items.firstOrNull()
        social.core.helpers.ExecutionResult.ErrorResult(
            item?.status,
            item?.type,
            item?.details,
            items,
        )
    }

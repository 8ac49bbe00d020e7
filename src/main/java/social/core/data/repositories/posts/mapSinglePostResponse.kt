package social.core.data.repositories.posts

import social.core.data.models.post.SinglePostResponseDto

// Maps the returned post to its domain model.
suspend fun PostsRepositoryImpl.mapSinglePostResponse(response: SinglePostResponseDto) =
    socialBetBonusHelper.getPostDomainModel(response.post, emptyMap())

package social.core.data.repositories.posts

import social.core.data.models.reaction.SingleReactionResponseDto

/**
 * Maps a reaction response DTO to its domain reaction.
 */
internal fun PostsRepositoryImpl.mapReactionResponse(response: SingleReactionResponseDto) =
    reactionMapper.map(source = response.reaction)

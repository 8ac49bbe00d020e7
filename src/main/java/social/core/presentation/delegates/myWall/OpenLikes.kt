/*
 * Sends a reaction for one wall post on behalf of the current profile. It finds the post among the
 * loaded feed items, attaches the profile's UI model to the post's existing reaction, and passes
 * the post's source name and source id to the reaction use case.
 */
package social.core.presentation.delegates.myWall

import com.selrinix.logging.Logger3
import social.core.domain.usecases.reactions.ReactionState
import social.core.presentation.models.posts.BasePostModel

/**
 * Handles the likes action of the given post on behalf of the current profile.
 */
internal suspend fun MyWallDelegateImpl.openLikes(postId: Int) {
    val content = (_state.value as? MyWallState.MyWall) ?: return
    // A missing id returns without logging; only a match that is not a BasePostModel is logged.
    val action = content.feedListItems.items.find { it.id == postId } ?: return

    if (action !is BasePostModel) {
        Logger3.logInfo(4, "MyWall", "Post not found for id: $postId")
        return
    }

    // With no current profile, no reaction is sent.
    profileRepository.currentProfile()?.let { currentProfile ->
        // Map the current profile to its UI model
        val profileUiModel = profileUiMapper.map(currentProfile, emptyList(), null, false)
        // This stays null when the post has no reaction, and null is then passed on as
        // actionToUpdate.
        val updatedReaction = action.configuration.reaction?.copy(profile = profileUiModel)

        val id = ReactionState.PostReactions(postId)
        reactionUseCase.react(
            reactionState = id,
            userSourceKey = action.configuration.sourceName,
            authorId = action.configuration.sourceId,
            actionToUpdate = updatedReaction,
        )
    }
}

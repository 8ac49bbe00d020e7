package social.core.presentation.delegates.myWall

/**
 * Loads reaction data for the current posts.
 */
internal suspend fun MyWallDelegateImpl.loadReactionsForMyWall() {
    // Reaction loading is owned by the reaction delegate; this wall only triggers it.
    reactionDelegate.loadReactions()
}

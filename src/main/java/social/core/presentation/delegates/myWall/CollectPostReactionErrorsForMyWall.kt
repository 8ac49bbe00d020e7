package social.core.presentation.delegates.myWall

/**
 * Observes and handles errors related to reaction updates.
 */
internal suspend fun MyWallDelegateImpl.collectPostReactionErrorsForMyWall() =
    reactionDelegate.observePostErrors().collect( PostReactionErrorCollector(this) )

package social.core.presentation.delegates.myWall

/**
 * Observes updates to the posts currently shown on the wall.
 */
internal suspend fun MyWallDelegateImpl.observeUpdatedPostsForMyWall() =
    postDelegate.observeUpdatedPosts {
        (_state.value as? MyWallState.Content)?.feedListItems?.items
            ?: emptyList()
    }

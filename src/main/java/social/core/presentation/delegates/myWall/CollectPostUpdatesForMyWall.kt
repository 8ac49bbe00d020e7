package social.core.presentation.delegates.myWall

/**
 * Collects the post update events of the post delegate.
 */
suspend fun MyWallDelegateImpl.collectPostUpdatesForMyWall() {
    // Each update is handed to a collector bound to this delegate; collecting suspends until the
    // flow completes.
    postDelegate.postUpdatesFlow.collect(MyWallActionCollector(this) )
}

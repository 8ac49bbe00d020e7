/*
 * Bundles the player's optional callbacks, maximized behavior and features, plus the analytics
 * screen name.
 */
package streamPlayer.domain.models

data class StreamPlayerSettings(
    val onClose: (() -> Unit)?,
    val onFatalError: ((Throwable) -> Unit)?,
    val maximizedBehavior: StreamPlayerMaximizedBehavior?,
    val replaysFeature: StreamPlayerFeature.Replays?,
    val watchAndBetFeature: StreamPlayerFeature.WatchAndBet?,
    val analyticsScreen: String,
) {
    /**
     * True for any non-null behavior, even one whose view holder is null.
     */
    val hasMaximizedBehavior get() = maximizedBehavior != null
}

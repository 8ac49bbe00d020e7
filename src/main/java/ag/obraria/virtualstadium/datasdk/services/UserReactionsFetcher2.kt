/*
 * Delegates to the reactions handler's getUserReactions and returns its result unchanged.
 */
package ag.obraria.virtualstadium.datasdk.services

internal class UserReactionsFetcher2(private val shareProvider: BetShareProviderImpl) {

    suspend operator fun invoke() = shareProvider.reactionsHandler.getUserReactions()
}

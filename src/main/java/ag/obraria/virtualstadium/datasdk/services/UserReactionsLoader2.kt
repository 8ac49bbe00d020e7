/*
 * Loads the user's reactions by delegating to the provider's reactions handler.
 */
package ag.obraria.virtualstadium.datasdk.services

internal class UserReactionsLoader2(
    private val provider: BetShareProviderImpl,
) {
    suspend fun load() = provider.reactionsHandler.getUserReactions()
}

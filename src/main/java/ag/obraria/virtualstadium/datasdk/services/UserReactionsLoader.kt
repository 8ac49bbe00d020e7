/*
 * Fetches the user's reactions by delegating to the share provider's reactions handler.
 */
package ag.obraria.virtualstadium.datasdk.services

internal class UserReactionsLoader(private val reactionsHandler: BetShareProviderImpl) {

    suspend operator fun invoke(): Result<UserReactionsResponse> {
        return reactionsHandler.reactionsHandler.getUserReactions()
    }

}

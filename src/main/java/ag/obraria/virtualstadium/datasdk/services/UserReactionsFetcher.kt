/*
 * Delegates to the provider's reactions handler and returns its result typed only as Serializable.
 */
package ag.obraria.virtualstadium.datasdk.services

import java.io.Serializable

/**
 * Loads the current user's reactions.
 */
internal suspend fun BetShareProviderImpl.userReactionsFetcher(): Serializable {
    val reactionsHandler = this.reactions
    return reactionsHandler.fetchUserReactions()
}

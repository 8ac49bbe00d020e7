/*
 * Returns the user reactions that the delta service provides.
 */
package ag.obraria.virtualstadium.datasdk.services

internal suspend fun ChatChannelImpl.userReactionsDeferred() = deltaService.getUserReactions()

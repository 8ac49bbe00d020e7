/*
 * Fetches the current user's reactions through the channel's delta service.
 */
package ag.obraria.virtualstadium.datasdk.services

class UserReactionsFetchLambda(
    private val chatChannel: ChatChannelImpl,
) {
    suspend operator fun invoke() = chatChannel.deltaService.getUserReactions()
}

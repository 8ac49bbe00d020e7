/*
 * Forwards a refresh request to the chat channel's channelService.
 */
package ag.obraria.virtualstadium.datasdk.services

internal class MyBetSharesLambda(private val chatChannel: ChatChannelImpl) {
    suspend operator fun invoke() {
        chatChannel.channelService.onRefresh()
    }
}

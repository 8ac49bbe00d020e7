/*
 * Forwards a load-more request to the chat channel's channelService.
 */
package ag.obraria.virtualstadium.datasdk.services

internal class LoadMoreBetSharesLambda(private val chatChannel: ChatChannelImpl) {
    suspend operator fun invoke() {
        chatChannel.channelService.onLoadMore()
    }
}

/*
 * Sends a ban-user request with the channel's API key and routes the response through dispatch to
 * onUserBanned and dispatchAction.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient

internal class UserBanLambda(private val chatChannel: ChatChannelImpl) {
    suspend operator fun invoke() {
        ChatApiClient.banUser(chatChannel.clientProvider.getApiKey())
            .dispatch(chatChannel::onUserBanned, chatChannel::dispatchAction)
    }
}

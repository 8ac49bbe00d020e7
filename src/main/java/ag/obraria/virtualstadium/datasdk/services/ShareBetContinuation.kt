/*
 * Shares a bet with an optional comment through channelService.fetchBetShares and routes each
 * outcome back to the channel. The shared id goes to handleBetForSharingSuccess, errors go to
 * handleBetForSharingError and then onFailure, and onSuccess runs only after
 * refreshReadChannelInfo once the request finishes.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Bet2

internal class ShareBetContinuation(
    private val channel: ChatChannelImpl,
    private val bet: Bet2,
    private val comment: String,
    private val sendNotification: Boolean,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) {

    suspend operator fun invoke () {
        this@ShareBetContinuation.channel.channelService.fetchBetShares(
            bet = bet,
            comment = comment,
            sendNotification = sendNotification,
            onSuccess = { id -> channel.handleBetForSharingSuccess(id) },
            onFinish = { channel.refreshReadChannelInfo(onSuccess) },
            onError = { error ->
                channel.handleBetForSharingError(error)
                onFailure()
            }
        )
    }
}

/*
 * On invoke, passes a fixed list of bet slips and two callbacks to the channel service's
 * processBets, which decides when the callbacks fire.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Bet2

class MarkBetSlipsAsAlreadySharedLambda(
    private val chatChannel: ChatChannelImpl,
    private val betSlips: List<Bet2>,
    private val onResult: (List<Bet2>) -> Unit,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        chatChannel.channelService.processBets(
            betSlips = betSlips,
            onResult = onResult,
            onComplete = onComplete
        )
    }
}

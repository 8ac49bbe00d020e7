/*
 * On invoke, adds the reaction given at construction to its message through the channel's delta
 * service.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.Reaction

class ReactToMessageLambda (

    private val chatChannel: ChatChannelImpl,
    private val message: Message2,
    private val reaction: Reaction
) {
    suspend operator fun invoke() {
        chatChannel.deltaService.add(message = message, reaction = reaction)
    }
}

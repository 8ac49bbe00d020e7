/*
 * Packages one reaction deletion as a suspend (CoroutineScope) -> Unit block; invoking it forwards
 * the stored message and reaction to the channel's deltaService.deleteReaction and ignores the
 * scope.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.Reaction
import kotlinx.coroutines.CoroutineScope

internal class DeleteReactionLambda(
    private val channel: ChatChannelImpl,
    private val message: Message,
    private val reaction: Reaction
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        channel.deltaService.deleteReaction(message, reaction)
    }
}

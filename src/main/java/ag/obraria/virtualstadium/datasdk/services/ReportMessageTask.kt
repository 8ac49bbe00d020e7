/*
 * Reports a message by passing its id, the completion callback and the infraction callback to the
 * channel's report service, with the infraction callback wrapped together with the channel; the
 * scope argument is not used.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope

internal class ReportMessageTask(
    private val messageId: String,
    private val channel: ChatChannelImpl,
    private val onComplete: () -> Unit,
    private val onInfraction: (InfractionReason) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Napier.i("Sending a report message: $messageId")
        channel.reportService.report(messageId, onComplete, InfractionLambda(channel, onInfraction, 0))
    }
}

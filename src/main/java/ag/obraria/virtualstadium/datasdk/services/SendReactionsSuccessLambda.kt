/*
 * Success callback for a reaction request: it logs the sent reaction at debug level.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReactionRequestBody
import io.github.aakira.napier.Napier

internal class SendReactionsSuccessLambda(private val reaction: ReactionRequestBody, private val handler: ReactionsHandlerImpl) :
    suspend (String) -> Unit
{

    override suspend operator fun invoke(value: String) {
        Napier.d("Success reacting to a message: $reaction")
        // After each successful request, the handler is asked to send reactions again.
        handler.sendReactions()
    }
}

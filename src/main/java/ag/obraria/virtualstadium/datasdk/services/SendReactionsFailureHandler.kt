/*
 * Handles a failed reaction send by queuing a job on the reactions handler, logging the error and
 * usually reporting an ADD_REACTION_ERROR infraction.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Infraction
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import io.github.aakira.napier.Napier

/**
 * Handler for failed reaction sends. Logs the error and reports an infraction unless the reaction already exists.
 */
internal class SendReactionsFailureHandler(
    private val reactionsHandler: ReactionsHandlerImpl
) {
    suspend operator fun invoke(response: ApiError) {
        // Runs first, whatever kind of error arrived.
        reactionsHandler.queueJob()
        Napier.e("Failed to react: ${response.message}")
        val infraction = Infraction(InfractionReason.ADD_REACTION_ERROR)
        val subError = response.splitError?.details
        // Only a detail whose reason is REACTION_ALREADY_EXISTS suppresses the report. An error
        // with no detail is always reported.
        if (subError != null) {
            if (subError.reason != InfractionReason.REACTION_ALREADY_EXISTS) {
                reactionsHandler.infractionHandler.handle(infraction, false)
            }
        } else {
            reactionsHandler.infractionHandler.handle(infraction, false)
        }
    }
}

/*
 * Starts the session timer controller and then the LUGAS session service, in that order.
 */
package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import common.services.responsible_gaming.lugas_germany.service.LugasSessionService
import common.services.responsible_gaming.session.SessionTimerController

class ResponsibleGamingInitializerImpl(
    private val responsibleGamingSessionTimerService: SessionTimerController,
    private val activeSessionService: LugasSessionService,
) : SuspendingAction {
    override suspend fun execute() {
        // If this call throws, the session service below is never initialized.
        responsibleGamingSessionTimerService.initialize()
        activeSessionService.initialize()
    }
}

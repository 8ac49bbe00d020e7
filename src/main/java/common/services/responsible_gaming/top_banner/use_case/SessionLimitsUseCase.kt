/*
 * Holds a reference to the session limits repository, given at construction.
 */
package common.services.responsible_gaming.top_banner.use_case

import common.viewmodels.sessionlimits.data.SessionLimitsRepositoryImpl

class SessionLimitsUseCase(
    private val sessionLimitsRepository: SessionLimitsRepositoryImpl
) {
}

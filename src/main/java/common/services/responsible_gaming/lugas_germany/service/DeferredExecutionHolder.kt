/*
 * Holds the DelayedActionScheduler that the Lugas session service cancels and reschedules for its
 * status polling.
 */
package common.services.responsible_gaming.lugas_germany.service

import common.services.responsible_gaming.DelayedActionScheduler

class DeferredExecutionHolder(
    val deferredExecution: DelayedActionScheduler,
)

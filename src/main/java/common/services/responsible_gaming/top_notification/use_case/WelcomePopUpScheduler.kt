/*
 * Declares a scheduler that holds a delayed-action scheduler and the welcome pop-up flag use case,
 * and has no methods.
 */
package common.services.responsible_gaming.top_notification.use_case

import common.services.responsible_gaming.DelayedActionScheduler

class WelcomePopUpScheduler(
    private val deferredExecution: DelayedActionScheduler,
    internal val rgWelcomePopUpFeatureFlagUseCase: WelcomePopUpFeatureFlagUseCase,
)

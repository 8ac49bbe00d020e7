/*
 * Keeps one shared LimitsViewModel and one LimitsPollingHelper in a process-wide singleton, so
 * separate callers reach the same pair. The instance is built on first access through a holder
 * object behind a lazy property. Each getter throws UninitializedPropertyAccessException until its
 * setter has run, so callers that may run first should check the matching has method.
 */
package common.views.limits.helpers

import common.views.limits.viewmodels.LimitsViewModel

class LimitsHelper private constructor() {

    companion object {
        val instance by lazy { SingletonHolder.instance }
    }

    private object SingletonHolder {
        val instance = LimitsHelper()
    }

    private var limitsViewModel: LimitsViewModel? = null
    private var limitsPollingHelper: LimitsPollingHelper? = null

    fun getLimitsPollingHelper(): LimitsPollingHelper {
        return limitsPollingHelper
            ?: throw UninitializedPropertyAccessException("lateinit property limitsPollingHelper has not been initialized")
    }

    fun getLimitsViewModel(): LimitsViewModel {
        return limitsViewModel
            ?: throw UninitializedPropertyAccessException("lateinit property limitsViewModel has not been initialized")
    }

    fun hasLimitsPollingHelper(): Boolean {
        return limitsPollingHelper != null
    }

    fun hasLimitsViewModel(): Boolean {
        return limitsViewModel != null
    }

    fun setLimitsPollingHelper(pollingHelper: LimitsPollingHelper) {
        this.limitsPollingHelper = pollingHelper
    }

    fun setLimitsViewModel(viewModel: LimitsViewModel) {
        this.limitsViewModel = viewModel
    }
}

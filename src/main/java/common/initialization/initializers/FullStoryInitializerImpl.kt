/*
 * Passes straight through to the injected helper's initialize call and keeps no state of its own.
 */
package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import common.helpers.FullStoryHelper

class FullStoryInitializerImpl(
    private val fullStoryHelper: FullStoryHelper,
) : SuspendingAction {
    override suspend fun execute() {
        fullStoryHelper.initialize()
    }
}

package common.realitycheck

import common.models.RealityCheckStatusDto

/**
 * Ignores the status payload and only turns the request type into an ActionSucceeded effect (type 3 clears the back stack).
 */
class RealityCheckResultHandler(
    val viewModel: RealityCheckViewModel,
    val requestType: Int
) : (RealityCheckStatusDto) -> Unit {

    override fun invoke(dto: RealityCheckStatusDto) {
        viewModel.setEffect { RealityCheckAction.ActionSucceeded(requestType, requestType == 3) }
    }
}

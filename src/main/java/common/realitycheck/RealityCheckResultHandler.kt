package common.realitycheck

import common.models.RealityCheckStatusDto

/**
 * Ignores the status payload and only turns the request type into a state factory effect.
 */
class RealityCheckResultHandler(
    val viewModel: RealityCheckViewModel,
    val requestType: Int
) : (RealityCheckStatusDto) -> Unit {

    override fun invoke(dto: RealityCheckStatusDto) {
        viewModel.setEffect(RealityCheckStateFactory(requestType))
    }
}

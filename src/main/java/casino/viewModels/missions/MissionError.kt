/*
 * Visibility flag with a stake-offer error, hidden and generic by default.
 */
package casino.viewModels.missions

import telnoFen.common.domain.model.StakeOfferError

data class MissionError(
    val show: Boolean = false,
    val errorModel: StakeOfferError = StakeOfferError.GenericError.instance
)

/*
 * Pairs a visibility flag with an error, hidden and generic by default.
 */
package telnoFen.common.domain.model

data class StakeOfferErrorModel(
    val show: Boolean = false,
    val error: StakeOfferError = StakeOfferError.GenericError.instance,
)

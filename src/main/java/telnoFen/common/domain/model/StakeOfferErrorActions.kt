/*
 * Wraps the list of actions offered alongside an error.
 */
package telnoFen.common.domain.model

data class StakeOfferErrorActions(
    val actions: List<StakeOfferErrorErrorAction>,
)

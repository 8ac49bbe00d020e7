/*
 * Cancel outcome: either allowed, with reasons, or blocked by listed errors.
 */
package evdeNex.domain.models

sealed interface CancelStatus {
    data class CanCancel(val reasons: List<BusinessError>) : CancelStatus
    data class CannotCancel(val blockingErrors: List<BusinessError>) : CancelStatus
}

/*
 * Sealed result type for a bonus cancellation: success, or an error carrying an optional message.
 */
package evdeNex.domain.usecasees

sealed interface CancelBonusResult {
    data object Success : CancelBonusResult
    data class Error(val message: String?) : CancelBonusResult
}

/*
 * Either Success, or Error carrying an optional message and an isBetslipError flag.
 */
package gr.valdelor.sportsbook.betting.usecase

sealed class BookCodeOutcome {
    data object Success : BookCodeOutcome()

    data class Error(
        val message: String?,
        val isBetslipError: Boolean
    ) : BookCodeOutcome()
}

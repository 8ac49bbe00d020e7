/*
 * Two error kinds for the UI: fetch failures carry an optional message and default to refreshing,
 * while disable errors require a message and default to not refreshing.
 */
package social.core.presentation.models.highlights

sealed class ErrorState {

    data class ErrorFetchingUrl(
        val message: String?,
        val shouldRefresh: Boolean = true,
        val timestamp: Long = System.currentTimeMillis()
    ) : ErrorState()

    data class ErrorDisable(
        val message: String,
        val shouldRefresh: Boolean = false,
        val timestamp: Long = System.currentTimeMillis()
    ) : ErrorState()
}

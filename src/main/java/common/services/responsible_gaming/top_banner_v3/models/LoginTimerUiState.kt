/*
 * Holds a login timer's label and its start time in milliseconds.
 */
package common.services.responsible_gaming.top_banner_v3.models

data class LoginTimerUiState(
    val label: String,
    val startedAtMillis: Long,
)

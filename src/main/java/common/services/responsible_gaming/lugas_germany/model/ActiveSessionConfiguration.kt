/*
 * Holds the active-session texts and the polling interval, in seconds, for the inactive state.
 */
package common.services.responsible_gaming.lugas_germany.model

data class ActiveSessionConfiguration(
    val textDescription: String,
    val buttonText: String,
    val errorText: String,
    val inactivePollingIntervalInSeconds: Long
)

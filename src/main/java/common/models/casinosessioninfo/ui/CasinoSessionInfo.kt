/*
 * UI form of session info; stakes and balance are strings, empty by default.
 */
package common.models.casinosessioninfo.ui

data class CasinoSessionInfo(
    val sessionDurationInSeconds: Int? = null,
    val totalStakes: String = "",
    val netBalance: String = ""
)

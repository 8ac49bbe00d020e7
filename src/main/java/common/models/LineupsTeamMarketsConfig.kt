/*
 * Carries two optional enable flags, pre and live, which stay null when not supplied.
 */
package common.models

data class LineupsTeamMarketsConfig(
    val preEnabled: Boolean? = null,
    val liveEnabled: Boolean? = null,
)

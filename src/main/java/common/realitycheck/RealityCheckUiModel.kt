/*
 * Holds everything one reality check screen shows: texts, the default-time flag, optional session
 * and net-result blocks, buttons and the redirect path.
 */
package common.realitycheck

data class RealityCheckUiModel(
    val title: String,
    val playingTimeBody: String,
    val playingTime: String,
    val mainBody: String,
    val displayDefaultTime: Boolean,
    val sessionActivity: RealityCheckSessionActivity?,
    val netResult: RealityCheckNetResult?,
    val buttons: List<RealityCheckButton>,
    val redirectPath: String
)

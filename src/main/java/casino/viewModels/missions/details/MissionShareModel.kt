/*
 * Share link and its visibility; the default is an empty URL with sharing hidden.
 */
package casino.viewModels.missions.details

data class MissionShareModel(
    val shareUrl: String = "",
    val shareVisible: Boolean = false
)

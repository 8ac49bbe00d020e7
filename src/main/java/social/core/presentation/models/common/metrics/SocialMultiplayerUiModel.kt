/*
 * Pairs a numeric multiplayer value with the text shown for it.
 */
package social.core.presentation.models.common.metrics

data class SocialMultiplayerUiModel(
    val multiplayer: Double,
    val multiplayerText: String
)

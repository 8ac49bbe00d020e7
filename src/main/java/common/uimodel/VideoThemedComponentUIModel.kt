/*
 * Carries the URLs, texts and game identifiers of a video-themed component. Every field defaults
 * to an empty string.
 */
package common.uimodel

data class VideoThemedComponentUIModel(
    val videoUrl: String = "",
    val posterUrl: String = "",
    val avatarImageUrl: String = "",
    val pipImageUrl: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val subtitle: String = "",
    val gameId: String = "",
    val gameCode: String = "",
)

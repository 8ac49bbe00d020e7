/*
 * Holds the image URL, title and text for one how-to-play entry.
 */
package master.howToPlay.ui.models

data class HowToPlayItemUiModel(
    val imageUrl: String = "",
    val title: String = "",
    val text: String = "",
)

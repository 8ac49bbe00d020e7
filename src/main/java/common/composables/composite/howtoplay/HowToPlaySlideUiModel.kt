/*
 * Holds one slide's image URL, title and HTML description text.
 */
package common.composables.composite.howtoplay

data class HowToPlaySlideUiModel(
    val imageUrl: String,
    val title: String,
    val description: String
)

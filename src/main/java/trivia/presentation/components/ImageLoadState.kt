/*
 * Models image loading as default, closed, or pending with an image url.
 */
package trivia.presentation.components

sealed interface ImageLoadState {
    data object Default : ImageLoadState

    data object Close : ImageLoadState

    data class Pending(val imageUrl: String) : ImageLoadState
}

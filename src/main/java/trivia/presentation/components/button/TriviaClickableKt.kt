/*
 * Appends a TriviaClickableElement, giving the press-scale, haptic click behavior.
 */
package trivia.presentation.components.button

import androidx.compose.ui.Modifier

fun Modifier.triviaClickable(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = this.then(TriviaClickableElement(onClick = onClick, enabled = enabled))

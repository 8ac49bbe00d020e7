/*
 * Wraps the domain's reaction configurations in one value for the presentation layer.
 */
package trivia.presentation.models

import trivia.domain.models.TriviaReactionConfig

data class TriviaEmojis(val emojis: List<TriviaReactionConfig>)

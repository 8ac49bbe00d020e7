/*
 * Wraps a list of chat messages so they pass as one value.
 */
package trivia.presentation.models

data class TriviaMessages(val messages: List<TriviaMessage>)

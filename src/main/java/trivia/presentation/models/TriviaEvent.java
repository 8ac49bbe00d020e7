/*
 * Empty marker interface, separate from the domain-layer TriviaEvent type.
 */
package trivia.presentation.models;

public interface TriviaEvent {
}

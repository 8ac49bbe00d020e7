/*
 * Holds no state; its one declared member is a no-argument constructor.
 */
package trivia.presentation.mappers;

public final class TriviaMapper {
   public TriviaMapper() {
   }
}

/*
 * Returns a copy of the state whose screen is the given question screen, with selectedAnswerId set
 * to value.
 */
package trivia.presentation

internal class ScreenStateReducer(
    private val screen: ViewState.InGameState.Question,
    private val value: Int,
) : Function1<TriviaGameState, TriviaGameState> {

    override fun invoke(state: TriviaGameState): TriviaGameState =
        state.copy(screen = screen.copy(selectedAnswerId = value))
}

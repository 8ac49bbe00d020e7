package trivia.presentation

internal class ScreenStateReducer(
    private val screen: ViewState.InGameState.Question,
    private val value: Int,
) : Function1<State, State> {

    /**
     * Only the question screen is replaced; every other field of the state is kept.
     */
    override fun invoke(state: State): State =
        state.copy(screen = ViewState.InGameState.Question.withSelectedAnswerId(screen, value))
}

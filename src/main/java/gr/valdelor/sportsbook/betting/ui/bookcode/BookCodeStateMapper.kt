package gr.valdelor.sportsbook.betting.ui.bookcode

import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState

// Puts the load section into its loading state and clears any previous error
class BookCodeStateMapper : Function1<BookCodeState, BookCodeState> {
    /**
     * Passed to updateState before a load request starts, so an error from an earlier attempt
     * never shows while the new one runs.
     */
    override fun invoke(state: BookCodeState) = state.copy(
        load =
            state.load.copy(
                isLoading = true,
                errorMessage = null
            )
    )
}

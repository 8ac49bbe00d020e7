/*
 * Generates a book code for the view model's current source and reports progress in the generate
 * part of the state. Loading is set first and cleared in every result branch, and login and error
 * results are reported through one-shot effects.
 */
package gr.valdelor.sportsbook.betting.ui.bookcode

import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeSource
import gr.valdelor.sportsbook.betting.usecase.BookCodeResult

internal suspend fun BettingBookCodeViewModel.generateBookCodeBody(): Unit {
            setState { copy(generate = generate.copy(isLoading = true)) }
            val result = when (val src = bookCodeSource) {
                // Betslip generates a code from the whole betslip, while Bets passes its own list
                // of ids.
                BookCodeSource.Betslip -> bookCodeUseCase.generateForBetslip()
                is BookCodeSource.Bets -> bookCodeUseCase.generateForBets(src.ids)
            }
            when (result) {
                is BookCodeResult.Success -> {
                    // The code is kept on the view model as well as in the rendered state.
                    generatedBookCode = result.code
                    setState { copy(generate = generate.copy(isLoading = false, code = result.code)) }
                }
                BookCodeResult.RequiresLogin -> {
                    setState { copy(generate = generate.copy(isLoading = false)) }
                    setEffect { BookCodeEffect.NavigateToLogin }
                }
                BookCodeResult.Error -> {
                    setState { copy(generate = generate.copy(isLoading = false)) }
                    setEffect { BookCodeEffect.ShowErrorToast }
                }
            }
        }

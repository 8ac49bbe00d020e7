/*
 * Loads a book code into the betslip by wrapping the callback-based betslip loader in a
 * suspension, then maps the outcome to state and effects. On success the view model emits Dismiss,
 * which the bottom sheet handles by closing itself. On failure it either raises a betslip error
 * effect or writes the message into the load error field.
 */
package gr.valdelor.sportsbook.betting.ui.bookcode

import gr.valdelor.sportsbook.betting.usecase.BookCodeOutcome
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun BettingBookCodeViewModel.loadBookCodeBody(code: String, mergeToCurrentBetslip: Boolean): Unit {
            setState { copy(load = load.copy(isLoading = true)) }
            // The coroutine resumes from whichever callback fires. The cancellation callback
            // resumes it with its throwable. doAfterResolution turns a null or error response into
            // an ErrorOutcome flagged as a betslip error, and turns any other response into
            // SuccessOutcome.
            when (val outcome = try { suspendCancellableCoroutine<BookCodeOutcome> { continuation ->
                bookCodeUseCase.betslip.loadBookCode(bookCode = code, needToMerge = mergeToCurrentBetslip, cancellationCallback = { error: Throwable ->
                    continuation.resumeWithException(error)
                }, doAfterResolution = { response ->
                    continuation.resume(value = if (response != null && !response.isError()) {
                        BookCodeOutcome.SuccessOutcome
                    } else {
                        BookCodeOutcome.ErrorOutcome(
                            isBetslipError = true,
                            response = response,
                        )
                    }, onCancellation = null)
                }
                )
            } } catch (error: Throwable) {
                // The spinner is cleared before the error is rethrown, so a thrown failure does
                // not leave the load section stuck in loading.
                setState { copy(load = load.copy(isLoading = false)) }
                throw error
            }) {
                BookCodeOutcome.SuccessOutcome -> {
                    setState { copy(load = load.copy(isLoading = false)) }
                    setEffect { BookCodeEffect.Dismiss }
                }
                is BookCodeOutcome.ErrorOutcome -> when {
                    outcome.isBetslipError -> {
                        // isLoading is cleared on every outcome; a thrown cancellation error skips
                        // these branches and is cleared before it propagates.
                        setState { copy(load = load.copy(isLoading = false)) }
                        setEffect { BookCodeEffect.ShowBetslipError(outcome) }
                    }
                    else -> setState { copy(load = load.copy(isLoading = false, errorMessage = outcome.message)) }
                }
            }
        }

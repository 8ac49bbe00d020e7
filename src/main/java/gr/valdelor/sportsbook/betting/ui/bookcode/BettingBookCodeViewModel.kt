/*
 * Runs a booking-code sheet with two sides: turning the current selections into a shareable code,
 * and loading a code the user types in. handleEvent takes UI events, rebuilds the immutable
 * BookCodeState by copy, and emits one-off effects such as dismissal, clipboard copy, share and a
 * confirmation dialog. Each generate, copy, share or load action also sends an analytics event
 * whose builder depends on bookCodeSource: the Betslip source uses ShareEventFactory and the Bets
 * source uses UtilityHelpers. Generating and loading run in viewModelScope through
 * BettingBookCodeUseCase, and the last generated code is kept so later generate clicks can reuse
 * it.
 */
package gr.valdelor.sportsbook.betting.ui.bookcode

import ag.obraria.virtualstadium.datasdk.utils.i
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeSource
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect
import com.selrinix.sportsbook.betting_common.presentation.analytics.BetCodeAction
import common.helpers.analytics.betslip.BetslipEvent
import common.helpers.analytics.myBets.MyBetsAnalytics
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.launch
import gr.valdelor.sportsbook.betting.usecase.BettingBookCodeUseCase
import tracking.ShareEventFactory
import unnamed.UtilityHelpers

class BettingBookCodeViewModel
constructor(
    savedStateHandle: SavedStateHandle,
    val bookCodeUseCase: BettingBookCodeUseCase,
    private val analyticsEngine: AnalyticsEventListener
) : CoreViewModel<BookCodeEvent, BookCodeState, BookCodeEffect>(
    initialState = BookCodeState()
) {

    // Read once at construction. If the key is missing it falls back to Betslip, so every
    // analytics branch and the generate result mapping treat the screen as Betslip unless a Bets
    // source was passed in.
    val bookCodeSource =
        savedStateHandle
            .get<BookCodeSource>("book_code_source")
            ?: BookCodeSource.Betslip

    // Set only on a successful generate and never cleared here, so after the first success every
    // GenerateClicked restores CodeReady from this value without calling the use case again.
    private var bookCode: String? = null

    override suspend fun handleEvent(event: BookCodeEvent) {
        when (event) {
            is BookCodeEvent.TabSelected -> {
                updateState { copy(selectedTab = event.tab) }
            }

            BookCodeEvent.Dismissed -> {
                setEffect { BookCodeEffect.Dismiss }
            }

            BookCodeEvent.GenerateClicked -> {
                // A null or blank cache starts generation in its own coroutine, so this branch
                // does not wait for the result and the analytics below is sent at once, whichever
                // path is taken.
                if (bookCode.isNullOrBlank()) {
                    viewModelScope.launch { generateBookCode() }
                } else {
                    updateState { copy(generate = BookCodeState.GenerateState.CodeReady(bookCode!!)) }
                }
                // One event is sent per click, whether the code came from the cache or is still
                // being generated.
                analyticsEngine.onEvent(
                    when (bookCodeSource) {
                        BookCodeSource.Betslip -> {
                            val builder = ShareEventFactory.create(
                                "Share Booking Code",
                                BetCodeAction.BookCodeAction.label,
                                BetslipEvent()
                            )
                            i(19).invoke(builder)
                            builder.event
                        }

                        is BookCodeSource.Bets -> {
                            // Bets is matched with is while Betslip is matched as a constant, so
                            // Bets can carry data and Betslip is a single value.
                            UtilityHelpers.createEvent(
                                "Share Booking Code",
                                BetCodeAction.BookCodeAction.label,
                                MyBetsAnalytics()
                            ).event
                        }
                    }
                )
            }

            BookCodeEvent.CopyCodeClicked -> {
                // A copy only happens once a code is ready; in the Generating or Error state the
                // early return skips both the effect and the analytics.
                val codeReady = (getState().generate as? BookCodeState.GenerateState.CodeReady)
                    ?: return
                setEffect { BookCodeEffect.CopyToClipboard(codeReady.code) }
                analyticsEngine.onEvent(
                    when (bookCodeSource) {
                        BookCodeSource.Betslip -> {
                            val builder = ShareEventFactory.create(
                                "Share Booking Code",
                                BetCodeAction.CopyCodeAction.label,
                                BetslipEvent()
                            )
                            i(19).invoke(builder)
                            builder.event
                        }

                        is BookCodeSource.Bets -> {
                            UtilityHelpers.createEvent(
                                "Share Booking Code",
                                BetCodeAction.CopyCodeAction.label,
                                MyBetsAnalytics()
                            ).event
                        }
                    }
                )
            }

            BookCodeEvent.ShareCodeClicked -> {
                // As with copy, sharing needs a CodeReady state, otherwise nothing is emitted or
                // logged.
                val codeReady = (getState().generate as? BookCodeState.GenerateState.CodeReady)
                    ?: return
                setEffect { BookCodeEffect.ShareCode(codeReady.code) }
                analyticsEngine.onEvent(
                    when (bookCodeSource) {
                        BookCodeSource.Betslip -> {
                            val builder = ShareEventFactory.create(
                                "Share Booking Code",
                                BetCodeAction.ShareCodeAction.label,
                                BetslipEvent()
                            )
                            i(19).invoke(builder)
                            builder.event
                        }

                        is BookCodeSource.Bets -> {
                            UtilityHelpers.createEvent(
                                "Share Booking Code",
                                BetCodeAction.ShareCodeAction.label,
                                MyBetsAnalytics()
                            ).event
                        }
                    }
                )
            }

            is BookCodeEvent.LoadCodeChanged -> {
                // The typed code is always stored, but Load is enabled only for lengths 6 through
                // 10 inclusive: "ABC12" (5) stays disabled, "ABC123" (6) enables it, and an
                // 11-character code disables it again.
                updateState {
                    copy(
                        load =
                            load.copy(
                                code = event.code,
                                isLoadEnabled =
                                    event.code.length in 6..10
                            )
                    )
                }
            }

            BookCodeEvent.LoadClicked -> {
                val currentState = getState()
                // The betslip is read from the use case's app state at click time, so legs added
                // after the sheet opened are counted.
                val currentBetslip = bookCodeUseCase.appState.betslip
                val currentCode = currentState.load.code
                // Only a blank code is rejected here.
                if (currentCode.isBlank()) return

                // A null betslip or one with no legs loads straight away without merging.
                // Otherwise the dialog asks the user, and the answer comes back as LoadConfirmed
                // carrying their merge choice.
                if (!currentBetslip?.legs.isNullOrEmpty()) {
                    // existing legs -> confirm merging into the current betslip
                    setEffect { BookCodeEffect.ShowClearBetslipDialog }
                } else {
                    loadBookCode(currentCode = currentCode, mergeToCurrentBetslip = false)
                }
            }

            is BookCodeEvent.LoadConfirmed -> {
                val currentState = getState()
                val currentCode = currentState.load.code
                // The code is re-read from state rather than carried in the event, so whatever is
                // stored when the confirmation arrives is what gets loaded.
                loadBookCode(currentCode, event.mergeToCurrentBetslip)
            }
        }
    }

    // Logs the load action before any result is known, then runs the request in a coroutine. On
    // success the sheet is dismissed. On failure it stays open with the failure message in the
    // load state.
    private fun loadBookCode(
        currentCode: String,
        mergeToCurrentBetslip: Boolean
    ) {
        analyticsEngine.onEvent(
            when (bookCodeSource) {
                BookCodeSource.Betslip -> {
                    val builder = ShareEventFactory.create(
                        "Share Booking Code",
                        BetCodeAction.LoadCodeAction.label,
                        BetslipEvent()
                    )
                    i(19).invoke(builder)
                    builder.event
                }

                is BookCodeSource.Bets -> {
                    UtilityHelpers.createEvent(
                        "Share Booking Code",
                        BetCodeAction.LoadCodeAction.label,
                        MyBetsAnalytics()
                    ).event
                }
            }
        )
        viewModelScope.launch {
            // The mapper sets the load section to loading and clears any earlier error before the
            // request starts, so a retry does not show the old message.
            updateState(BookCodeStateMapper())
            bookCodeUseCase.loadBookCode(currentCode, mergeToCurrentBetslip)
                .fold(
                    onSuccess = {
                        updateState { it.copy(load = it.load.copy(loading = false)) }
                        setEffect { BookCodeEffect.Dismiss }
                    },
                    onFailure = {
                        updateState { state ->
                            state.copy(load = state.load.copy(loading = false, error = it.message))
                        }
                    }
                )
        }
    }

    // Suspends inside the coroutine launched from GenerateClicked. The Generating state is set
    // first so the UI shows progress while the use case runs.
    private suspend fun generateBookCode() {
        updateState {
            it.copy(
                generate = BookCodeState.GenerateState.Generating
            )
        }
        // On failure the cached bookCode is left unchanged, so while it is still empty the next
        // click tries again.
        bookCodeUseCase.generateBookCode(bookCodeSource)
            .fold(
                onSuccess = { bookCodeAndBets ->
                    val (bookCode, betSlipBets) = bookCodeAndBets
                    updateState {
                        // The Betslip source stores only the code. Any other source also replaces
                        // mybets with the bets returned next to the code.
                        when (bookCodeSource) {
                            BookCodeSource.Betslip -> it.copy(generate = BookCodeState.GenerateState.CodeReady(bookCode))
                            else ->
                                it.copy(
                                    mybets = betSlipBets,
                                    generate = BookCodeState.GenerateState.CodeReady(bookCode)
                                )
                        }
                    }
                    this.bookCode = bookCode
                },
                onFailure = { error ->
                    updateState { it.copy(generate = BookCodeState.GenerateState.Error(error.message)) }
                }
            )
    }
}

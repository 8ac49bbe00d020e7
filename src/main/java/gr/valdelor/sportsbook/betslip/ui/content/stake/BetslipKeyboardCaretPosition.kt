package gr.valdelor.sportsbook.betslip.ui.content.stake

/** Where the stake keyboard's caret sits in the stake text: at its start or at its end. */
enum class BetslipKeyboardCaretPosition {
    START,
    END
}

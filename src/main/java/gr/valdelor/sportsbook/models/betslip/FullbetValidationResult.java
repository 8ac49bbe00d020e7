package gr.valdelor.sportsbook.models.betslip;

import gr.valdelor.sportsbook.viewModels.BetViewModel;

/**
 * Pairs a bet with an error code: one constructor sets only the bet, leaving errorType at 0, and
 * the other sets only errorType, leaving the bet null.
 */
public class FullbetValidationResult {
    BetViewModel mBet;
    int errorType;

    public FullbetValidationResult(BetViewModel bet) {
        mBet = bet;
    }

    public BetViewModel getBet() {
        return mBet;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setBet(BetViewModel bet) {
        mBet = bet;
    }

    public FullbetValidationResult(int errorType) {
        this.errorType = errorType;
    }
}

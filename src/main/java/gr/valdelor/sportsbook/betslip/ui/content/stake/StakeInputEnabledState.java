/*
 * Decides, each time it is invoked, whether stake input is allowed by combining the provider's
 * current stake with two flags fixed at construction.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake;

import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake;

import kotlin.jvm.functions.Function0;

public final class StakeInputEnabledState implements Function0 {
    public final boolean isEnabledFlag;
    public final boolean isReadOnly;
    public final Function0 amountsProvider;

    public StakeInputEnabledState(Function0 amountsProvider, boolean isEnabledFlag, boolean isReadOnly) {
        this.amountsProvider = amountsProvider;
        this.isEnabledFlag = isEnabledFlag;
        this.isReadOnly = isReadOnly;
    }

    @Override
    public final Object invoke() {
        // Evaluation stops at the first false term, so when the stake disables input the flags are
        // never consulted. With input enabled, isEnabledFlag true and isReadOnly false, the result
        // is true.
        return Boolean.valueOf(((BetslipBetStake)this.amountsProvider.invoke()).isInputEnabled() && this.isEnabledFlag && !this.isReadOnly);
    }
}

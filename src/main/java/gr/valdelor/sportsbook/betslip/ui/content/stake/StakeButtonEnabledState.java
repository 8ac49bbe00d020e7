/*
 * Decides, on each call, whether a stake button is enabled. It returns true only when the
 * provider's stake reports input enabled, isActive is true and isLocked is false.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake;

import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake;

import kotlin.jvm.functions.Function0;

public final class StakeButtonEnabledState implements Function0 {
    public final boolean isActive;
    public final boolean isLocked;
    public final Function0 amountsProvider;

    public StakeButtonEnabledState(Function0 amountsProvider, boolean isActive, boolean isLocked) {
        this.amountsProvider = amountsProvider;
        this.isActive = isActive;
        this.isLocked = isLocked;
    }

    @Override
    public final Object invoke() {
        // The provider is called every time rather than cached, so the answer follows the latest
        // stake. Its result must be a BetslipBetStake or the cast throws.
        return Boolean.valueOf(((BetslipBetStake)this.amountsProvider.invoke()).isInputEnabled() && this.isActive && !this.isLocked);
    }
}

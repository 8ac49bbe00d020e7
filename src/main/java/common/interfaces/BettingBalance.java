/*
 * Exposes betting balance data: a raw float total with an optional formatted form, an optional
 * currency symbol and the open-bet count.
 */
package common.interfaces;

import org.jetbrains.annotations.Nullable;

public interface BettingBalance {
    @Nullable
    String getCurrencySymbol();

    int getOpenBetsCount();

    float getTotalBettingBalance();

    @Nullable
    String getTotalBettingBalanceFormatted();
}

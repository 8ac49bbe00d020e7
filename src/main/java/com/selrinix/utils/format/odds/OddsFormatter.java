/*
 * Deprecated singleton that forwards each call to the static delegate. Replacing delegate changes
 * the output for every holder of instance, and volatile makes that swap visible to other threads.
 */
package com.selrinix.utils.format.odds;

import org.jetbrains.annotations.NotNull;

@Deprecated
public final class OddsFormatter implements OddsFormatter3 {

    @NotNull
    public static final OddsFormatter instance = new OddsFormatter();

    @NotNull
    public static volatile OddsFormatter3 delegate = new OddsFormatter2(DefaultOddsConfigProvider.INSTANCE);

    @Override // com.selrinix.utils.format.odds.OddsFormatter3
    @NotNull
    public final String getName() {
        return delegate.getName();
    }

    @Override // com.selrinix.utils.format.odds.OddsFormatter3
    @NotNull
    public final String formatOdds(double decimalOdds) {
        return delegate.formatOdds(decimalOdds);
    }
}

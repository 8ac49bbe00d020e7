/*
 * Contract for turning a decimal odds value into display text, plus a name.
 */
package com.selrinix.utils.format.odds;

import org.jetbrains.annotations.NotNull;

public interface OddsFormatter3 {
    @NotNull
    String formatOdds(double decimalOdds);

    @NotNull
    String getName();
}

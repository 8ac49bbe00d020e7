/*
 * Interface for choosing the odds format by name and reading the active config.
 */
package com.selrinix.utils.format.odds;

import org.jetbrains.annotations.NotNull;

public interface OddsFormatHolder {
    void setFormat(@NotNull String formatName);

    @NotNull
    OddsFormatConfig current();
}

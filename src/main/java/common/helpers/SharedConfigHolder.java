package common.helpers;

import gr.valdelor.sportsbook.SharedConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Process-wide holder; config stays null until set, and initialized starts false.
 */
public final class SharedConfigHolder {
    @NotNull
    public static final SharedConfigHolder INSTANCE = new SharedConfigHolder();
    @Nullable
    public SharedConfig config;
    public boolean initialized;
}

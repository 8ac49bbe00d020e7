package common.helpers;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the analytics page name of a screen, never null.
 */
public interface AnalyticsPageProvider {
    @NotNull
    String getAnalyticsPageName();
}

/*
 * Splash data contract: one call records that the location prompt has been shown, and the other
 * reports whether location is enabled; both results are nullable.
 */
package gr.valdelor.sportsbook.splash.domain.repository;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public interface SplashRepository {
    @Nullable
    Unit onLocationPromptShown();

    @Nullable
    Boolean isLocationEnabled();
}

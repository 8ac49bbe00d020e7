package gr.valdelor.sportsbook.interfaces;

import org.jetbrains.annotations.Nullable;

/**
 * Each flag is nullable, so it can be true, false or null.
 */
public interface TeamServingInfo {
	@Nullable Boolean isServerHomeTeam();
	@Nullable Boolean isServerAwayTeam();
}

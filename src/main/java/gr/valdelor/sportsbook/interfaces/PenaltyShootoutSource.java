package gr.valdelor.sportsbook.interfaces;

import org.jetbrains.annotations.Nullable;

public interface PenaltyShootoutSource {
	/**
	 * Nullable Boolean, so it can be true, false or null.
	 */
	@Nullable
	Boolean getShowPenaltyShootout();
}

package gr.valdelor.sportsbook.interfaces

interface PenaltyShootoutSource {
	/**
	 * Nullable Boolean, so it can be true, false or null.
	 */
	val showPenaltyShootout: Boolean?
}

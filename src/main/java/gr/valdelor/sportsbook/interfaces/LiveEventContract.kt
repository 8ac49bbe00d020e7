package gr.valdelor.sportsbook.interfaces

/**
 * Marks the live event view models (LiveEventViewModel implements it); no file reads a member of it.
 */
interface LiveEventContract

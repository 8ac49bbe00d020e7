package gr.valdelor.sportsbook.state

/**
 * The countdown's shown units, as CountdownState.Countdown and the countdown text's lambda carry it.
 * No file reads a member of it, so it declares none.
 */
class CountdownUnitPair

package gr.valdelor.sportsbook.helpers;

/**
 * Declares no members, so it holds no state and no behaviour.
 */
public final class EmptyHelper {
}

package gr.valdelor.sportsbook.helpers;

/**
 * Holds no state and no behaviour; the danae use cases hand it their request URL, which it ignores.
 */
public final class EmptyHelper {
    public void doNothing(Object value) {
    }
}

/*
 * Holds a single float constant, DEFAULT_VALUE, set to 2.0f in a static initializer.
 */
package arena.presentation.components.statistics;

public final class StatisticsConstants {
    public static final float DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 2.0f;
    }
}

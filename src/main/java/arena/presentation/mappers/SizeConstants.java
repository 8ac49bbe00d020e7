/*
 * Exposes two public float constants, a smaller 48 and a larger 68.
 */
package arena.presentation.mappers;

/**
 * Shared size constants.
 */
public final class SizeConstants {

    public static final float smallSize = 48f;

    public static final float largeSize = 68f;
}

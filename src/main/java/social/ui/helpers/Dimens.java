/*
 * Holds one shared width constant, 0x1E0, which is 480 as a float.
 */
package social.ui.helpers;

public final class Dimens {
    public static final float maxWidth = 0x1E0;
}

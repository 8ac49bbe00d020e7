/*
 * Holds one shared float value, defaultSize, set to 32.
 */
package gr.valdelor.sportsbook.ui.composables.player;

public final class PlayerConstants {
    public static final float defaultSize = 32;
}

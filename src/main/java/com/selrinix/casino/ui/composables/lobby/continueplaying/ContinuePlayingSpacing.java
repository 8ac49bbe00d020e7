/*
 * Holds one shared spacing value, 8, set once when the class loads.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying;

public final class ContinuePlayingSpacing {
    public static final float spacing;

    static {
        spacing = 8;
    }
}

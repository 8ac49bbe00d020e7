/*
 * Float size constants: card spacing 8 and divider width 2.
 */
package com.selrinix.sportsbook.betbuilder;

public final class BetBuilderDimens {
    public static final float cardSpacing = 8;
    public static final float dividerWidth = 2;
}

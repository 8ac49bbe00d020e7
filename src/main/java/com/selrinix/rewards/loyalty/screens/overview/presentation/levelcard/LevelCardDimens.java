/*
 * Holds the level card's fixed width, 169, as a plain float constant.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levelcard;

public final class LevelCardDimens {

    public static final float CardWidth = 169;
}

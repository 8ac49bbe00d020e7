package arena.presentation.screens.battle;

/**
 * Shared battle card dimension constants.
 */
public final class BattleCardSize {
    /**
     * This width matches ScreenDimensions.width, so change the two together if they must stay
     * equal.
     */
    public static final float width = 381;
}

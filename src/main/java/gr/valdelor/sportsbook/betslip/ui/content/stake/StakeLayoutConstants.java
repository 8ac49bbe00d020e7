/*
 * Holds a single static float constant, 56, for other code to read.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake;

public final class StakeLayoutConstants {
    /**
     * A static final primitive constant is copied into callers at compile time, so changing it
     * requires recompiling them.
     */
    public static final float KeyboardButtonSize = 56;
}

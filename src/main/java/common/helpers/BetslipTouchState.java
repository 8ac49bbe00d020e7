/*
 * Mutable holder of betslip touch state: animation, drag and expansion flags, an optional view
 * model, and a Quarter value that starts at DOWN_RIGHT.
 */
package common.helpers;

import gr.valdelor.sportsbook.listeners.BetslipTouchListener;
import gr.valdelor.sportsbook.viewModels.BetslipViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetslipTouchState {
    public boolean isAnimating;
    public boolean isDragging;
    public boolean isExpanded;
    @Nullable
    public BetslipViewModel state;
    @NotNull
    public BetslipTouchListener.Quarter quarter = BetslipTouchListener.Quarter.DOWN_RIGHT;
}

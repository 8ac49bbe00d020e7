package common.views.betslipbubble;

import android.view.View;

/**
 * The main screen's betslip bubble: the floating button with the betslip's selections count that
 * the user drags to a corner and taps to open the betslip.
 */
public interface BetslipBubble {

    /**
     * Told when the bubble grows to its extended form or shrinks back.
     */
    interface Listener {
        void onBetslipBubbleResized(boolean isExtended);
    }

    void setListener(Listener listener);

    View getBubbleView();

    View getIconView();

    void setBubbleVisibility(int visibility);

    void setBadgeText(String text);

    void refresh(boolean isBetslipOpen, boolean animate, int selectionsCount);

    void updateValues(int selectionsCount, double totalOdds, double potentialWin, double stake, boolean hasErrors);
}

/*
 * Callback contract notified with the compose bubble view when it updates.
 */
package common.views.betslipbubble;

public interface BetslipBubbleListener {
    void onBubbleUpdate(BetslipBubbleComposeView betslipBubble);
}

/*
 * Reports a confirm-or-cancel choice through onConfirm and onCancel2.
 */
package gr.valdelor.sportsbook.interfaces;

public interface BetslipCallback {
    void onConfirm();
    void onCancel2();
}

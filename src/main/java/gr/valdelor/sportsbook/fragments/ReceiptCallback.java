/*
 * Callback with one method that receives a ReceiptFragment instance.
 */
package gr.valdelor.sportsbook.fragments;

public interface ReceiptCallback {
    void onReceipt(ReceiptFragment receiptFragment);
}

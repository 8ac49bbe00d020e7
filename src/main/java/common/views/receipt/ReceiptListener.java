/*
 * Receives receipt screen events: back, close, done, retry, share, expand toggling and loading
 * state.
 */
package common.views.receipt;

public interface ReceiptListener {
    void onBackClicked();
    void onCloseClicked();
    void onDoneClicked();
    void onExpandChanged(boolean expanded);
    void onRetryClicked();
    void onShareClicked();
    void setLoading(boolean loading);
}

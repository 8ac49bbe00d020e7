/*
 * Callbacks for a match screen: open, init and completion, refresh, data and market changes,
 * dismiss, finish, jump, and tab selection.
 */
package gr.valdelor.sportsbook.interfaces;

public interface MatchScreenListener {
    public void onOpen();

    void onInit();
    void onInitComplete();

    public void onKeyboardClose();
    public void onRefresh();
    public void onDataChanged();
    public void onMarketChanged();
    public void onDismiss();
    public void onFinish();
    void onJump();

    void onTabSelected(int tabId);
}

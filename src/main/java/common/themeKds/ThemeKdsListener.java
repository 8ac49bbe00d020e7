/*
 * Callback contract with four no-argument notifications: show, hide, dismiss and reset.
 */
package common.themeKds;

public interface ThemeKdsListener {
    void onDismiss();
    void onHide();
    void onReset();
    void onShow();
}

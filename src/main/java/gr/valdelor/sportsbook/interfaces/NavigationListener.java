/*
 * Callbacks for navigation moves, reload and close, an enabled-state setter, and view lifecycle
 * hooks.
 */
package gr.valdelor.sportsbook.interfaces;

public interface NavigationListener {
    void onBack();
    void onPrevious();
    void onNext();

    void onReload();
    void setEnabledState(boolean enabled);

    void onNextPage();
    void onMore();

    void onViewCreated();
    void onResume2();
    void onPause2();
    void onStart2();
    void onStop2();
    void onClose();
}

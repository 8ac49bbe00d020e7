/*
 * Two-method contract for showing or hiding speed bet related UI.
 */
package common.views.speedbet;

public interface SpeedBetCallback {
    void show();
    void hide();
}

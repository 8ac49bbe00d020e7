/*
 * Callback that is handed the notification view once it is ready.
 */
package casino.views.bonus;

public interface InGameNotificationListener {
    void onNotificationReady(InGameNotificationView view);
}

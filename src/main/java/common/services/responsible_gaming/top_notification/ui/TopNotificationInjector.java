/*
 * Injection entry point that fills the dependencies of a TopNotificationView.
 */
package common.services.responsible_gaming.top_notification.ui;

public interface TopNotificationInjector {
    void inject(TopNotificationView topNotificationView);
}

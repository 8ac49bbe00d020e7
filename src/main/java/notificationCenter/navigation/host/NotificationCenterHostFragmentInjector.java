/*
 * Hilt entry point that the generated base's inject() calls with the fragment.
 */
package notificationCenter.navigation.host;

public interface NotificationCenterHostFragmentInjector {
    void injectNotificationCenterHostFragment(NotificationCenterHostFragment fragment);
}

/*
 * Injection entry point that fills the dependencies of a SuncoNotificationActivity.
 */
package common.unifiedchat;

public interface SuncoNotificationInjector {
    void inject(SuncoNotificationActivity suncoNotificationActivity);
}

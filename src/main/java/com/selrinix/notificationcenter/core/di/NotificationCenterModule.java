/*
 * Declares an empty final class with no members or behavior.
 */
package com.selrinix.notificationcenter.core.di;

public final class NotificationCenterModule {
}

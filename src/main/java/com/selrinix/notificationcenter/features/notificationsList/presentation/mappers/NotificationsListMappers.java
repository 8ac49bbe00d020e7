/*
 * Declares an empty final class with no members or behavior.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.mappers;

public final class NotificationsListMappers {

}

/*
 * Process-wide static slot for the current free-spins reminder; it may be null.
 */
package common.helpers;

import common.models.FreeSpinsReminderDto;

import org.jetbrains.annotations.Nullable;

public final class FreeSpinsReminderHolder {
    @Nullable
    public static FreeSpinsReminderDto reminder;
}

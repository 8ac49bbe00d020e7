/*
 * A value class with no stored fields, whose text form, equality and hash all come from two fixed
 * resources: a drawable id for the small icon and a color id for the accent. Both constructors
 * build identical instances.
 */
package com.selrinix.push.api;

import BranoLio.ui.models.MiscHelpers2;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushNotificationConfig {

    public PushNotificationConfig() {}

    @Override
    @NotNull
    public final String toString() {
        return MiscHelpers2.joinTwoIntsWithSuffix(R.drawable.ic_stat_onesignal_default, "PushNotificationConfig(smallIconRes=",
                ", accentColorRes=", ")", R.color.colorPrimary);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // With no fields to compare, any two instances are equal.
        return this == o || o instanceof PushNotificationConfig;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the result is 31 times the icon id plus the
        // color id, the same for every instance.
        int result = Integer.hashCode(R.drawable.ic_stat_onesignal_default) * 31;
        return Integer.hashCode(R.color.colorPrimary) + result;
    }

    public PushNotificationConfig(int flags) {}
}

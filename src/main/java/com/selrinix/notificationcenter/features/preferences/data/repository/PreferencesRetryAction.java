/*
 * Stores a repository, a channel id, a type id and an enabled flag. When invoked as a one-argument
 * function, it calls the repository's updatePreferenceState again with those same values.
 */
package com.selrinix.notificationcenter.features.preferences.data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferencesRetryAction implements Function1 {

    public final NotificationCenterPreferencesRepositoryImpl repository;
    public final int channelId;
    public final int typeId;
    public final boolean enabled;

    public PreferencesRetryAction(NotificationCenterPreferencesRepositoryImpl repository, int channelId, int typeId, boolean enabled) {
        this.repository = repository;
        this.channelId = channelId;
        this.typeId = typeId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable throwable = (Throwable) p0;
        // Passes null as the last argument and then returns Unit, so every invocation repeats the
        // identical update.
        repository.updatePreferenceState(channelId,
                typeId,
                enabled,
                null
        );
        return Unit.INSTANCE;
    }
}

/*
 * Writes one String value under a key in a Preferences DataStore from Java. It calls the Kotlin
 * suspend function edit with an explicit continuation. The edit lambda hands the value and key to
 * setEdit, which applies them to the mutable preferences.
 */
package com.selrinix.android_utils.storage;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sets a [String] preference in the [DataStore] of [Preferences].
 */
public final class PreferenceWriter {

    @Nullable
    public static final Object setPreference(
            @NotNull DataStore<Preferences> dataStore,
            @NotNull Preferences.Key<String> key,
            String value,
            @NotNull Continuation continuation) {
        Object result = PreferencesKt.edit(
                dataStore,
                (preferences, continuation1) -> {
                    DatastoreSetEditKt.setEdit(value, (Preferences.Key) key, false, preferences);
                    return Unit.INSTANCE;
                },
                continuation);
        // edit returns COROUTINE_SUSPENDED when the write has not finished yet, and that marker
        // must be passed back so the caller's coroutine suspends; otherwise Unit signals that the
        // write completed.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

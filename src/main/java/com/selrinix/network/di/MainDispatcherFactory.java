/*
 * Provides Kotlin's main coroutine dispatcher for injection and checks that it is non-null before
 * returning it.
 */
package com.selrinix.network.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherFactory {
    public static CoroutineDispatcher provideMainDispatcher() {
        // Reading this field first initializes the dispatchers holder class.
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Dagger's check throws if the value is null, so a missing main dispatcher fails when the
        // binding is provided.
        Preconditions.checkNotNullFromProvides(mainDispatcher);
        return mainDispatcher;
    }
}

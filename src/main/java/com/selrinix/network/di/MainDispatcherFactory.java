package com.selrinix.network.di;

import renlaFen.presentation.PresentationHelpers;

import kotlinx.coroutines.b0;
import kotlinx.coroutines.internal.p;
import kotlinx.coroutines.s0;

public final class MainDispatcherFactory implements dagger.internal.Provider {
    public static b0 provideMainDispatcher() {
        // Reading this field first initializes the dispatchers holder class.
        kotlinx.coroutines.scheduling.b_2 scheduler = s0.a;
        kotlinx.coroutines.android.e mainDispatcher = p.a;
        // Fails here if the main dispatcher is null, before it is handed out.
        PresentationHelpers.checkProvidesNotNull(mainDispatcher);
        return mainDispatcher;
    }
}

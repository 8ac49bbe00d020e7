package com.selrinix.network.base.response.interceptors.servererror;

import renlaFen.presentation.screens.MultiActionCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Hands a callback to be run on the main thread.
 */
public interface MainThreadPosterContract {
    void post(@NotNull MultiActionCallback block);
}

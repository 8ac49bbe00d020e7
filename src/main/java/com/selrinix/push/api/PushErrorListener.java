package com.selrinix.push.api;

import org.jetbrains.annotations.NotNull;

/**
 * Receives push failures; the throwable is never null.
 */
public interface PushErrorListener {

    /**
     * Called when a push error occurs.
     * @param throwable The error.
     */
    void onError(@NotNull Throwable throwable);
}

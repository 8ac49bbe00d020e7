package com.selrinix.android_utils.files;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileStore {

    /**
     * Suspending call that clears the stored files; may return the coroutine suspension marker.
     */
    @Nullable
    Object clearFiles(@NotNull Continuation continuation);
}

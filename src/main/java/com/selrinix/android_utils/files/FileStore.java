/*
 * Declares a Kotlin suspend operation that clears files and eventually yields a String.
 */
package com.selrinix.android_utils.files;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface FileStore {

    Object clearFiles(@NotNull Continuation<? super String> continuation);
}

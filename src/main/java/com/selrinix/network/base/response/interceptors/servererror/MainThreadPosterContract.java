/*
 * Accepts a Kotlin no-argument, Unit-returning block for an implementation to run.
 */
package com.selrinix.network.base.response.interceptors.servererror;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface MainThreadPosterContract {
    void post(@NotNull Function0<Unit> block);
}

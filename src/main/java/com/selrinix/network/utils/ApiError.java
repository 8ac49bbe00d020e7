/*
 * Immutable pair of an integer error code and an optional message, tagged with the NetworkTag
 * marker interface.
 */
package com.selrinix.network.utils;

import org.jetbrains.annotations.Nullable;

public final class ApiError implements NetworkTag {
    public final int code;
    @Nullable public final String message;

    public ApiError(int code, @Nullable String message) {
        this.code = code;
        this.message = message;
    }
}

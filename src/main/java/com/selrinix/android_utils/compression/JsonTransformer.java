/*
 * Rewrites a non-null JSON tree into a replacement element, which may be null.
 */
package com.selrinix.android_utils.compression;

import com.google.gson.JsonElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JsonTransformer {
    @Nullable
    JsonElement transform(@NotNull JsonElement json);
}

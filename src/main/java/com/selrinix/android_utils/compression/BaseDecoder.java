/*
 * Decoder contract: accepts inspects a possibly null header map, and decode converts a non-null
 * body to a String using the given charset.
 */
package com.selrinix.android_utils.compression;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseDecoder {
    boolean accepts(@Nullable Map<String, String> headers);

    @NotNull
    String decode(@NotNull byte[] body, @NotNull Charset charsets) throws IOException;
}

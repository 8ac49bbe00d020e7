/*
 * Decoder whose decode declares ZipException, IndexOutOfBoundsException and NullPointerException
 * besides IOException; accepts takes a possibly null header map.
 */
package com.selrinix.android_utils.compression;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.zip.ZipException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZipDecoder {
    boolean accepts(@Nullable Map<String, String> headers);

    @NotNull
    String decode(@NotNull byte[] body, @NotNull Charset charsets)
            throws IOException, ZipException, IndexOutOfBoundsException, NullPointerException;
}

package com.selrinix.ui.extensions;

import android.graphics.Color;

import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.g0;

import kotlin.Result;
import kotlin.l;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ColorParser {

    public static final int parseColor(@Nullable String value) {
        try {
            // Surrounding whitespace is trimmed before parsing; a null value or an unparseable
            // string returns -1 instead of throwing.
            return Color.parseColor(value != null ? StringsKt.p0(value).toString() : null);
        } catch (Exception e) {
            return -1;
        }
    }

    public static final long parseComposeColor(@Nullable String value) {
        Object result;
        try {
            Result.a_2 companion = Result.a;
            // An empty or null value maps straight to the unspecified color without parsing;
            // anything else goes through parseColor.
            long color = value != null && value.length() != 0 ? g0.b(parseColor(value)) : e0.k;
            result = new e0(color);
        } catch (Throwable e) {
            Result.a_2 companion = Result.a;
            result = l.a(e);
        }
        // Any failure falls back to the unspecified color
        if (Result.a(result) != null) {
            long unspecified = e0.k;
            result = new e0(unspecified);
        }
        return ((e0) result).a;
    }
}

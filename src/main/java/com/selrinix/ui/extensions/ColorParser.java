package com.selrinix.ui.extensions;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

import arch.compose.JavaComposeBridge;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ColorParser {

    public static final int parseColor(@Nullable String value) {
        try {
            // Surrounding whitespace is trimmed before parsing; a null value or an unparseable
            // string returns -1 instead of throwing.
            return Color.parseColor(value != null ? StringsKt.trim((CharSequence) value).toString() : null);
        } catch (Exception e) {
            return -1;
        }
    }

    public static final long parseComposeColor(@Nullable String value) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // An empty or null value maps straight to the unspecified color without parsing;
            // anything else is trimmed and parsed with Color.parseColor.
            long color = value != null && value.length() != 0 ? ColorKt.Color(Color.parseColor(StringsKt.trim((CharSequence) value).toString())) : JavaComposeBridge.colorUnspecified();
            result = JavaComposeBridge.color(color);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        // Any failure falls back to the unspecified color
        if (result instanceof Result.Failure) {
            long unspecified = JavaComposeBridge.colorUnspecified();
            result = JavaComposeBridge.color(unspecified);
        }
        return JavaComposeBridge.colorValue(result);
    }
}

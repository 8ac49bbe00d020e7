/*
 * Case-insensitive regex for span tags whose quoted class contains tw-font-bold or cas-font-bold;
 * group 2 lazily captures content up to the first closing span.
 */
package com.selrinix.ui.actionToast;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import org.jetbrains.annotations.NotNull;

public final class BoldSpanPatterns {
    @NotNull
    public static final Regex BoldSpan =
            new Regex("<span\\b(?=[^>]*\\bclass\\s*=\\s*(['\"])[^>]*\\b(?:tw-font-bold|cas-font-bold)\\b[^>]*\\1)[^>]*>([\\s\\S]*?)</span>", SetsKt.setOf(RegexOption.IGNORE_CASE));
}

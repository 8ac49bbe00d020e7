/*
 * Pulls the kz_reg_verification value out of a raw cookie string, such as the one
 * CookieManager.getCookie returns. The string is split on semicolons and each part is trimmed. The
 * last part that starts with the name supplies the value. Null input, no matching part, or an
 * empty value all give null.
 */
package com.selrinix.network.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class RegVerificationCookie {
    @Nullable
    public static final String extractValue(@Nullable String cookieString) {
        if (cookieString != null) {
            List parts = StringsKt.split(cookieString, new String[]{";"}, false, 0);
            if (parts != null) {
                Iterable partsIterable = (Iterable) parts;
                ArrayList<String> trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partsIterable, 10));
                for (String part : (Iterable<String>) partsIterable) {
                    trimmedParts.add(StringsKt.trim((CharSequence) part).toString());
                }
                // Search from the end so the last matching cookie wins.
                ListIterator<String> iterator = trimmedParts.listIterator(trimmedParts.size());
                String candidate;
                do {
                    if (!iterator.hasPrevious()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.previous();
                } while (!StringsKt.startsWith(candidate, "kz_reg_verification=", false));
                String cookie = candidate;
                if (cookie != null) {
                    // Text after the first = is kept whole. For example, "a=1;
                    // kz_reg_verification=x; kz_reg_verification=y" yields "y",
                    // "kz_reg_verification=a=b" yields "a=b", and "kz_reg_verification=" yields
                    // null.
                    String value = StringsKt.substringAfter(cookie, "=", cookie);
                    if (value != null && value.length() > 0) {
                        return value;
                    }
                }
                return null;
            }
        }
        return null;
    }
}

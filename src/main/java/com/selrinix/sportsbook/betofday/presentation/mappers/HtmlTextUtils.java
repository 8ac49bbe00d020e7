/*
 * Text helpers for content shown on screen: a URL is kept only when it passes the HTTP URL check,
 * and HTML is reduced to plain text.
 */
package com.selrinix.sportsbook.betofday.presentation.mappers;

import android.text.Html;

import kotlin.text.MatchResult;

import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HtmlTextUtils {
    @NotNull
    public static final Regex htmlEntityRegex = new Regex("&[A-Z]+;");

    public static final String validatedUrl(String url) {
        if (ServiceUrlBuilder.UrlValidator.INSTANCE.isValidHttpUrl(url)) {
            return url;
        }
        return null;
    }

    @NotNull
    public static final String stripHtml(@Nullable String html) {
        if (html != null && html.length() != 0) {
            // Uppercase entity names such as "&AMP;" are lowercased to "&amp;" before
            // Html.fromHtml parses the string. Null or empty input returns "" without parsing.
            return Html.fromHtml(htmlEntityRegex.replace(html, HtmlTextUtils::lowercaseEntity), 0).toString();
        }
        return "";
    }

    public static CharSequence lowercaseEntity(MatchResult match) {
        return match.getValue().toLowerCase(java.util.Locale.ROOT);
    }
}

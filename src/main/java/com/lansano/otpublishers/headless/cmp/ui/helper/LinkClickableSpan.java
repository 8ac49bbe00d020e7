/*
 * Clickable text span that, when tapped, opens the URL held by a wrapped URLSpan through
 * StringUtils2.openUrl, using the Context given at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansano.otpublishers.headless.Internal.StringUtils2;

public final class LinkClickableSpan extends ClickableSpan {

    public final Context context;
    public final URLSpan urlSpan;

    public LinkClickableSpan(Context context, URLSpan urlSpan) {
        this.context = context;
        this.urlSpan = urlSpan;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // The URL is read from the span on each click, not cached in the constructor.
        StringUtils2.openUrl(context, urlSpan.getURL());
    }
}

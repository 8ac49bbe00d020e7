/*
 * Sorts ClickableSpans by their start in the given Spannable, latest first.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.text.Spannable;
import android.text.style.ClickableSpan;

import java.util.Comparator;

public final class SpanStartReverseComparator<T> implements Comparator {
    public final Spannable spannable;

    public SpanStartReverseComparator(Spannable spannable) {
        this.spannable = spannable;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ClickableSpan clickableSpan = (ClickableSpan) second;
        Spannable spannable = this.spannable;
        // The arguments are swapped in this call, which reverses the order: starts of 3 and 12 put
        // the span at 12 first.
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(spannable.getSpanStart(clickableSpan)), Integer.valueOf(spannable.getSpanStart((ClickableSpan) first)));
    }
}

/*
 * Orders objects in one of two ways, chosen by mode. Mode 0 sorts ClickableSpans by where they
 * start in the Spannable given as source. Any other mode sorts market models by the Integer that
 * the LinkedHashMap given as source holds for each model's text.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.text.Spannable;
import android.text.style.ClickableSpan;

import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;

import gr.valdelor.sportsbook.preevent.presentation.PreEventSubTabFilterKt;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class SpanOrderComparator implements Comparator {
    public final int mode;
    public final Object source;

    public SpanOrderComparator(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                ClickableSpan clickableSpan = (ClickableSpan) first;
                Spannable spannable = (Spannable) this.source;
                // Ascending order: spans starting at 12 and at 3 put the one at 3 first. A span
                // not attached to the Spannable has a start of -1 and sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(spannable.getSpanStart(clickableSpan)), Integer.valueOf(spannable.getSpanStart((ClickableSpan) second)));
            default:
                PreEventMarketModel preEventMarketModel = (PreEventMarketModel) first;
                LinkedHashMap marketOrder = (LinkedHashMap) this.source;
                String textOf = PreEventSubTabFilterKt.textOf(preEventMarketModel);
                if (textOf == null) {
                    textOf = "";
                }
                // A null text is looked up under an empty key; getValue throws
                // NoSuchElementException when a text has no entry in the map.
                Integer num = (Integer) kotlin.collections.MapsKt.getValue(marketOrder, textOf);
                String textOf2 = PreEventSubTabFilterKt.textOf((PreEventMarketModel) second);
                return kotlin.comparisons.ComparisonsKt.compareValues(num, (Integer) kotlin.collections.MapsKt.getValue(marketOrder, textOf2 != null ? textOf2 : ""));
        }
    }
}

/*
 * Zero-argument callback with two modes keyed by an int. 0 returns the vertical span of the held
 * view's root that the window insets leave free. Any other value looks up a ComposeView by
 * resource id under the held view.
 */
package com.raltefen.kds.components.tooltipComponent;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class TooltipInsetsProvider implements Function0 {
    public final View SyntheticAccessor;
    public final int event;

    public TooltipInsetsProvider(int i, View view) {
        this.event = i;
        this.SyntheticAccessor = view;
    }

    @Override
    public final Object invoke() {
        IntRange intRange = null;
        int i = this.event;
        View view = this.SyntheticAccessor;
        switch (i) {
            case 0:
                View rootView = view.getRootView();
                // Root insets can be null, for example before the view is attached to a window. In
                // that case no insets are read and the result is null.
                WindowInsetsCompat insetsCompat = ViewCompat.getRootWindowInsets(rootView);
                androidx.core.graphics.Insets insets;
                if (insetsCompat != null) {
                    insets = insetsCompat.getInsets(655);
                } else {
                    insets = null;
                }
                // Null unless the root has positive height and insets are present. For example,
                // height 2400, top 80 and bottom 120 give 80..2280.
                return rootView.getHeight() > 0 && insets != null ? new IntRange(insets.top, rootView.getHeight() - insets.bottom) : intRange;
            default:
                // Returns null when no view with that id exists under the held view. A match is
                // cast to ComposeView.
                return (ComposeView) view.findViewById(com.betano.sportsbook.R.id.cv_market_offer_labels);
        }
    }
}

package com.selrinix.sportsbook.scrollable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for IntrinsicLayout; changedExtra is passed through unchanged while only changed
 * gets the forced bit.
 */
public final class ScrollableLayoutLambda implements Function2 {
        public final long color;
        public final Modifier modifier;
        public final float fraction;
        public final ScrollState scrollState;
        public final androidx.compose.foundation.layout.Arrangement.Horizontal arrangement;
        public final androidx.compose.ui.Alignment.Vertical alignment;
        public final ComposableLambdaImpl content;
        public final int changed;
        public final int changedExtra;

        public ScrollableLayoutLambda(long color, Modifier modifier, float fraction, ScrollState scrollState, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, ComposableLambdaImpl content, int changed, int changedExtra) {
            this.color = color;
            this.modifier = modifier;
            this.fraction = fraction;
            this.scrollState = scrollState;
            this.arrangement = arrangement;
            this.alignment = alignment;
            this.content = content;
            this.changed = changed;
            this.changedExtra = changedExtra;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Composer p = (Composer)p1;
            p2.getClass();
            // Only the first flag word gets bit 0 forced; the second word goes on as captured.
            int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ScrollableComposablesKt.IntrinsicLayout(color, modifier, fraction, scrollState, arrangement, alignment, content, p, i, changedExtra);
            return Unit.a;
        }
    }

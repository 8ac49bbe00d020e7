/*
 * Holds the arguments of an AnimatedBackdrop call: color, fraction, visible, clipped and the
 * changed flags. When invoke is handed a Composer as its first argument, it calls AnimatedBackdrop
 * again with those same values.
 */
package com.selrinix.sportsbook.scrollable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollableContentLambda implements Function2 {
        public final long color;
        public final float fraction;
        public final boolean visible;
        public final boolean clipped;
        /**
         * The flags of the call being repeated; invoke passes a rewritten form of them rather than
         * this value as stored.
         */
        public final int changed;

        public ScrollableContentLambda(long color, float fraction, boolean visible, boolean clipped, int changed) {
            this.color = color;
            this.fraction = fraction;
            this.visible = visible;
            this.clipped = clipped;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Composer p = (Composer)p1;
            // The second argument's value is unused; getClass only makes a null there throw
            // NullPointerException.
            p2.getClass();
            // Bit 0 is forced on so the callee is told to recompose; updateChangedFlags then rewrites the
            // captured flags for the call.
            int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ScrollableComposablesKt.AnimatedBackdrop(color, fraction, visible, clipped, p, i);
            return Unit.INSTANCE;
        }
    }

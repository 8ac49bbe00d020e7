/*
 * Holds the arguments of a SelectionItem call and repeats it through invoke with the Composer it
 * receives. The fields and the call match SelectionModelLambda and kind 0 of
 * SelectionRewardLambda.
 */
package com.selrinix.sportsbook.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.selrinix.sportsbook.selection.model.SelectionUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionContainerLambda implements Function2 {
        public final SelectionUiData model;
        public final Modifier modifier;
        public final boolean enabled;
        /**
         * Holds the Shape that invoke hands to SelectionItem.
         */
        public final Shape color;
        public final Function1 onValueChange;
        public final int changed;
        public final int changedExtra;

        public SelectionContainerLambda(SelectionUiData model, Modifier modifier, boolean enabled, Shape color, Function1 onValueChange, int changed, int changedExtra) {
            this.model = model;
            this.modifier = modifier;
            this.enabled = enabled;
            this.color = color;
            this.onValueChange = onValueChange;
            this.changed = changed;
            this.changedExtra = changedExtra;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer)composerArg;
            // The second argument is only checked for null: getClass throws NullPointerException
            // on null, and the value is otherwise unused.
            changedArg.getClass();
            // changedExtra, by contrast, is forwarded without any bit being set.
            int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            SelectionComposablesKt.SelectionItem(model, modifier, enabled, color, onValueChange, composer, i, changedExtra);
            return Unit.INSTANCE;
        }
    }

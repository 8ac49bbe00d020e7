/*
 * Calls one of two composables with stored arguments, picked by kind. The first constructor sets
 * kind 0, and invoke then calls SelectionTitle with a SelectionStyle. The second sets kind 1, and
 * invoke calls FooterButton.Button with a Function0 click handler. payload holds whichever of the
 * two the constructor received, so each cast in invoke matches the type stored for that kind.
 */
package com.selrinix.sportsbook.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.selection.style.SelectionStyle;

import gr.valdelor.sportsbook.myBets.ui.footer.FooterButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionButtonLambda implements Function2 {
        public final int kind;
        public final String label;
        public final int index;
        /**
         * A SelectionStyle when kind is 0 and a Function0 when kind is 1.
         */
        public final Object payload;
        public final Modifier modifier;
        public final boolean selected;
        public final int changed;
        public final int changedExtra;
    
        public SelectionButtonLambda(String label, SelectionStyle selectionStyle, boolean selected, Modifier modifier, int index, int changed, int changedExtra) {
            this.label = label;
            payload = selectionStyle;
            this.selected = selected;
            this.modifier = modifier;
            this.index = index;
            this.changed = changed;
            this.changedExtra = changedExtra;
            kind = 0;
        }

        /**
         * Parameter order differs from the first constructor: text lands in label and onClick in
         * payload.
         */
        public SelectionButtonLambda(int index, int changed, int changedExtra, Modifier modifier, String text, Function0 onClick, boolean selected) {
            this.index = index;
            this.changed = changed;
            this.changedExtra = changedExtra;
            this.modifier = modifier;
            label = text;
            payload = onClick;
            this.selected = selected;
            kind = 1;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            switch (kind) {
                case 0:
                    SelectionStyle selectionStyle = (SelectionStyle)payload;
                    Composer titleComposer = (Composer)p1;
                    p2.getClass();
                    int i = changed;
                    int i2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                    SelectionComposablesKt.SelectionTitle(label, selectionStyle, selected, modifier, index, titleComposer, i2, changedExtra);
                    return Unit.INSTANCE;
                
                // Any kind other than 0 takes this branch; only the second constructor produces
                // one, with kind 1.
                default:
                    Function0 onClick = (Function0)payload;
                    Composer composer = (Composer)p1;
                    p2.getClass();
                    int buttonChanged = changed;
                    // Same flag handling as the title branch, for example changed 4 becomes 5
                    // before updateChangedFlags.
                    int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(buttonChanged | 1);
                    FooterButton.Button(index, buttonFlags, changedExtra, composer, modifier, label, onClick, selected);
                    return Unit.INSTANCE;
            }
        }
    }

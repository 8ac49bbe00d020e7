/*
 * Repeats one of two calls, chosen by kind according to the constructor used. Kind 0 calls
 * OddSelectionText with a String and a SelectionStyle; kind 1 calls DotsMenu with a Function0 and
 * a Modifier. label and style are Object fields whose types depend on kind, while enabled reaches
 * both targets.
 */
package com.selrinix.sportsbook.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.selection.style.SelectionStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.user.DotsMenuKt;

public final class SelectionTextLambda implements Function2 {
        public final int kind;
        /**
         * A String for kind 0 and the onClick Function0 for kind 1.
         */
        public final Object label;
        /**
         * A SelectionStyle for kind 0 and a Modifier for kind 1.
         */
        public final Object style;
        public final boolean enabled;
        public final int changed;
    
        public SelectionTextLambda(String label, SelectionStyle selectionStyle, boolean enabled, int changed) {
            this.label = label;
            style = selectionStyle;
            this.enabled = enabled;
            this.changed = changed;
            kind = 0;
        }

        public SelectionTextLambda(boolean enabled, Function0 onClick, Modifier modifier, int changed) {
            this.enabled = enabled;
            label = onClick;
            style = modifier;
            this.changed = changed;
            kind = 1;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            switch (kind) {
                case 0:
                    String s = (String)label;
                    SelectionStyle selectionStyle = (SelectionStyle)style;
                    Composer composer = (Composer)p1;
                    // Null check only; the flag argument's value is ignored.
                    p2.getClass();
                    int k = changed;
                    int textFlags = RecomposeScopeImplKt.updateChangedFlags(k | 1);
                    SelectionComposablesKt.OddSelectionText(s, selectionStyle, enabled, composer, textFlags);
                    return Unit.INSTANCE;
                    
                default:
                    Function0 function0 = (Function0)label;
                    Modifier modifier = (Modifier)style;
                    Composer menuComposer = (Composer)p1;
                    p2.getClass();
                    int menuChanged = changed;
                    int menuFlags = RecomposeScopeImplKt.updateChangedFlags(menuChanged | 1);
                    // DotsMenu takes the flags first and enabled last, a different order from
                    // OddSelectionText.
                    DotsMenuKt.DotsMenu(menuFlags, menuComposer, modifier, function0, enabled);
                    return Unit.INSTANCE;
            }
        }
    }

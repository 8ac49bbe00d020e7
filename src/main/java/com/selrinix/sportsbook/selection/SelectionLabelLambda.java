/*
 * Repeats one of two calls, chosen by kind according to the constructor used. Kind 0 calls
 * OriginalOddSelectionText with a label and a SelectionStyle. Kind 1 calls SaveButton with a user
 * string, a Function0 action and the saved state. Because the fields are shared, label, payload
 * and selected mean different things for each kind.
 */
package com.selrinix.sportsbook.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.sportsbook.selection.style.SelectionStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profileSettings.presentation.actions.common.ActionButtonsKt;

public final class SelectionLabelLambda implements Function2 {
        public final int kind;
        public final String label;
        public final Object payload;
        public final boolean selected;
        public final int changed;
    
        public SelectionLabelLambda(String label, SelectionStyle selectionStyle, boolean selected, int changed) {
            this.label = label;
            payload = selectionStyle;
            this.selected = selected;
            this.changed = changed;
            kind = 0;
        }

        /**
         * isSaved is stored in selected and user in label, and invoke passes both on to
         * SaveButton.
         */
        public SelectionLabelLambda(boolean isSaved, String user, Function0 action, int changed) {
            selected = isSaved;
            label = user;
            payload = action;
            this.changed = changed;
            kind = 1;
        }
        
        @Override
        public Object invoke(Object p1, Object p2) {
            switch (kind) {
                case 0:
                    SelectionStyle selectionStyle = (SelectionStyle)payload;
                    Composer composer = (Composer)p1;
                    p2.getClass();
                    int i = changed;
                    int j = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                    SelectionComposablesKt.OriginalOddSelectionText(label, selectionStyle, selected, composer, j);
                    return Unit.INSTANCE;

                default:
                    Function0 action = (Function0)payload;
                    Composer saveComposer = (Composer)p1;
                    ((Integer) p2).intValue();
                    int saveChanged = changed;
                    int saveFlags = RecomposeScopeImplKt.updateChangedFlags(saveChanged | 1);
                    ActionButtonsKt.SaveButton(saveFlags, saveComposer, label, action, selected);
                    return Unit.INSTANCE;
            }
        }
    }

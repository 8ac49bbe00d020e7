/*
 * Wraps two unrelated composable calls behind one Function2. Kind 0 calls SelectionItem with a
 * SelectionUiData, a Shape and a Function1; kind 1 calls ActiveRewardCard.Content with an
 * ActiveRewardModel and two TextStyles. The Object-typed fields model, alignment and onValueChange
 * change meaning with kind, and invoke casts them back by kind. Both branches set bit 0 of changed
 * before updateChangedFlags and forward changedExtra unchanged.
 */
package com.selrinix.sportsbook.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.sportsbook.selection.model.SelectionUiData;
import com.selrinix.ui.rewards.ActiveRewardCard;
import com.selrinix.ui.rewards.models.ActiveRewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionRewardLambda implements Function2 {
        public final int kind;
        public final Object model;
        public final Modifier modifier;
        public final boolean enabled;
        /**
         * A Shape for kind 0 and the primary TextStyle for kind 1.
         */
        public final Object alignment;
        /**
         * A Function1 for kind 0 and the secondary TextStyle for kind 1.
         */
        public final Object onValueChange;
        public final int changed;
        public final int changedExtra;
        
        public SelectionRewardLambda(SelectionUiData selectionUiData, Modifier modifier, boolean enabled, Shape alignment, Function1 onValueChange, int changed, int changedExtra) {
            model = selectionUiData;
            this.modifier = modifier;
            this.enabled = enabled;
            this.alignment = alignment;
            this.onValueChange = onValueChange;
            this.changed = changed;
            this.changedExtra = changedExtra;
            kind = 0;
        }

        /**
         * Parameter order differs from the first constructor: enabled comes after both text
         * styles, which land in alignment and onValueChange.
         */
        public SelectionRewardLambda(ActiveRewardModel activeRewardModel, Modifier modifier, TextStyle textStyle, TextStyle secondaryTextStyle, boolean enabled, int changed, int changedExtra) {
            model = activeRewardModel;
            this.modifier = modifier;
            alignment = textStyle;
            onValueChange = secondaryTextStyle;
            this.enabled = enabled;
            this.changed = changed;
            this.changedExtra = changedExtra;
            kind = 1;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            switch (kind) {
                case 0: {
                    SelectionUiData selectionUiData = (SelectionUiData) model;
                    Shape alignmentValue = (Shape) alignment;
                    Function1 function1 = (Function1)onValueChange;
                    Composer c = (Composer)composerArg;
                    // Null check only; the value is not read.
                    changedArg.getClass();
                    int k = changed;
                    int i1 = RecomposeScopeImplKt.updateChangedFlags(k | 1);
                    SelectionComposablesKt.SelectionItem(selectionUiData, modifier, enabled, alignmentValue, function1, c, i1, changedExtra);
                    return Unit.INSTANCE;
                }
                    
                // Any kind other than 0 lands here; only the second constructor sets one, namely
                // 1.
                default: {
                    ActiveRewardModel activeRewardModel = (ActiveRewardModel) model;
                    TextStyle textStyle = (TextStyle) alignment;
                    TextStyle secondaryTextStyle = (TextStyle) onValueChange;
                    Composer composer = (Composer)composerArg;
                    changedArg.getClass();
                    int k = changed;
                    // For example, changed 0 becomes 1 before updateChangedFlags.
                    int i1 = RecomposeScopeImplKt.updateChangedFlags(k | 1);
                    ActiveRewardCard.Content(activeRewardModel, modifier, textStyle,
                            secondaryTextStyle, enabled, composer, i1,
                            changedExtra);
                    return Unit.INSTANCE;
                }
            }
        }
    }

/*
 * Captures a Modifier and a Function0 callback in a Function2 over a Composer and an Integer. On
 * invoke, id picks one of seven composables, each called as (flags, composer, modifier, callback).
 * Both constructors set the same three fields and differ only in parameter order. The Integer is
 * type-checked but its value is never used.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.MyBetsUiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import master.details.ui.overview.components.AddToBetslipSection;
import master.details.ui.questions.components.QuestionSelectionLayouts;

import notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt;

import social.ui.components.common.skeleton.SkeletonPlaceholder;
import social.ui.components.common.user.skeleton.UserProfileIconSkeletons;

public final class EventActionLambda implements Function2 {
    /**
     * Values 0 to 5 select their own cases; any other value reaches
     * UserProfileIconSkeletons.SkeletonBlock.
     */
    public final int id;
    public final Modifier modifier;
    /**
     * Handed unchanged to whichever composable is chosen; this class never calls it itself.
     */
    public final Function0 onClick;

    /**
     * i is discarded and i2 becomes id.
     */
    public EventActionLambda(Modifier modifier, Function0 function0, int i, int i2) {
        this.id = i2;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No branch reads state other than these fields, so repeated invokes with the same id
        // repeat the same call.
        switch (this.id) {
            case 0:
                // The cast and getClass throw for a null or non-Integer obj2, and that check is
                // the only use of the second argument.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier = this.modifier;
                Function0 function0 = this.onClick;
                LineupsIcon.showLineupsIcon(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, function0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier2 = this.modifier;
                Function0 function02 = this.onClick;
                // Cases 1 and the default pass RecomposeScopeImplKt.updateChangedFlags(49); the others pass RecomposeScopeImplKt.updateChangedFlags(1).
                MyBetsUiComposables.CashoutInfoMessage(RecomposeScopeImplKt.updateChangedFlags(49), composer2, modifier2, function02);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier3 = this.modifier;
                Function0 function03 = this.onClick;
                AddToBetslipSection.AddToBetslip(RecomposeScopeImplKt.updateChangedFlags(1), composer3, modifier3, function03);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier4 = this.modifier;
                Function0 function04 = this.onClick;
                QuestionSelectionLayouts.AddPlayerButton(RecomposeScopeImplKt.updateChangedFlags(1), composer4, modifier4, function04);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier5 = this.modifier;
                Function0 function05 = this.onClick;
                // Even the skeleton composables in cases 4 and 5 and the default receive the
                // callback.
                PreferencesSkeletonsKt.SkeletonRows(RecomposeScopeImplKt.updateChangedFlags(1), composer5, modifier5, function05);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier6 = this.modifier;
                Function0 function06 = this.onClick;
                SkeletonPlaceholder.Placeholder(RecomposeScopeImplKt.updateChangedFlags(1), composer6, modifier6, function06);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier7 = this.modifier;
                Function0 function07 = this.onClick;
                UserProfileIconSkeletons.SkeletonBlock(RecomposeScopeImplKt.updateChangedFlags(49), composer7, modifier7, function07);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the first constructor with the modifier and callback swapped; i is likewise
     * discarded.
     */
    public EventActionLambda(Function0 function0, Modifier modifier, int i, int i2) {
        this.id = i2;
        this.onClick = function0;
        this.modifier = modifier;
    }
}

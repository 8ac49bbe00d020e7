/*
 * Wraps one of two composable calls in a Function2 that Compose invokes with a Composer and an
 * Integer of flags. The constructor that runs sets caseId: the String and Function0 constructor
 * leads to FilterPanels.CheckboxWithLabel, and the BetOfDayUiModel.Content constructor leads to
 * BetOfDayParticipantsKt.BetOfDayParticipants. Both cases share first, second and third as untyped
 * Objects, so invoke casts them back by caseId, and each constructor must fill the slots that its
 * case reads.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayParticipantsKt;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetOfDayLambda implements Function2 {
    // Selects which composable call this lambda forwards to.
    public final int caseId;
    /**
     * Holds the label String in case 0 and the BetOfDayUiModel.Content in case 1.
     */
    public final Object first;
    public final boolean flag;
    /**
     * Holds the click Function0 in case 0 and the selections List in case 1.
     */
    public final Object third;
    public final Modifier modifier;
    /**
     * Holds the description String in case 0 and the participants List in case 1.
     */
    public final Object second;

    /**
     * The changed argument is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public BetOfDayLambda(int changed, Modifier modifier, String first, String second, Function0 third, boolean flag) {
        caseId = 0;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.modifier = modifier;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0:
                {
                    String label = (String) this.first;
                    Function0 onClick = (Function0) this.third;
                    String description = (String) this.second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    FilterPanels.CheckboxWithLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, label, description, onClick, flag);
                    return Unit.INSTANCE;
                }
            // Every caseId other than 0 lands here, and 1 is the only other value any constructor
            // sets.
            default:
                {
                    BetOfDayUiModel.Content model = (BetOfDayUiModel.Content) this.first;
                    List participants = (List) this.second;
                    List selections = (List) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BetOfDayParticipantsKt.BetOfDayParticipants(model, modifier, participants, selections, flag, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets caseId to 1; changed is accepted but dropped, so the call always builds its flags from
     * the fixed 1.
     */
    public BetOfDayLambda(BetOfDayUiModel.Content first, Modifier modifier, List second, List third, boolean flag,
            int changed) {
        caseId = 1;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}

/*
 * Repeats one ModalComponentsKt.ModalSection call with stored arguments whenever invoke receives a
 * Composer. ModalSection takes two changed-flag words and a defaults word. Only the first word is
 * adjusted before updateChangedFlags, and defaults is forwarded exactly as stored. changedArg is
 * unboxed but plays no part in the result.
 */
package com.selrinix.rewards.common.ui.modals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalSectionLambda implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final String title;
    public final Modifier modifier;
    public final String description;
    public final String primaryText;
    public final Function0 onPrimaryClick;
    public final Integer iconRes;
    public final long color;
    public final String secondaryText;
    public final Function0 onSecondaryClick;
    public final DialogTransitionConfig transitions;
    /**
     * Flag word for the first group of ModalSection parameters; invoke forces its low bit.
     */
    public final int changed;
    /**
     * Flag word for the remaining parameters; invoke does not adjust it before use.
     */
    public final int changed1;
    public final int defaults;

    public ModalSectionLambda(boolean visible, Function0 onDismiss, String title, Modifier modifier, String description, String primaryText, Function0 onPrimaryClick, Integer iconRes, long color, String secondaryText, Function0 onSecondaryClick, DialogTransitionConfig transitions, int changed, int changed1, int defaults) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.title = title;
        this.modifier = modifier;
        this.description = description;
        this.primaryText = primaryText;
        this.onPrimaryClick = onPrimaryClick;
        this.iconRes = iconRes;
        this.color = color;
        this.secondaryText = secondaryText;
        this.onSecondaryClick = onSecondaryClick;
        this.transitions = transitions;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: stored changed 0 and changed1 0 reach updateChangedFlags as 1 and 0
        // respectively.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed1 = this.changed1;
        // The second flag word goes through updateChangedFlags exactly as stored.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The stored values follow the field order, with composer, both converted flag words and
        // the untouched defaults appended last.
        ModalComponentsKt.ModalSection(this.visible, this.onDismiss, this.title, this.modifier, this.description, this.primaryText, this.onPrimaryClick, this.iconRes, this.color, this.secondaryText, this.onSecondaryClick, this.transitions, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}

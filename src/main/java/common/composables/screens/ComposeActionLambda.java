/*
 * Re-runs one of three composables with captured arguments when it is invoked with a Composer.
 * Mode 0 draws the maintenance screen, mode 1 draws the filter action buttons, and any other mode
 * draws the message content. arg1 and $callback are typed loosely because their real types depend
 * on mode: arg1 is a String, a Function0 or a Message2, and $callback is a Function0 or a
 * Function1.
 */
package common.composables.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.activity.filters.FilterActionsKt;

import braleria.MessageComposables2;

public final class ComposeActionLambda implements Function2 {
    public final int $changed;
    /**
     * The click action is the same Function0 type in every mode.
     */
    public final Function0 $onClick;
    /**
     * Declared as kotlin.Function so that one field can hold a Function0 (modes 0 and 1) or a
     * Function1 (the message branch).
     */
    public final kotlin.Function $callback;
    /**
     * The maintenance screen's String in mode 0, the extra Function0 action in mode 1, and the
     * Message2 in the message branch.
     */
    public final Object arg1;
    /**
     * Set by the seven-argument constructor to 1, or passed in as-is by the eight-argument one.
     */
    public final int mode;
    public final boolean value1;
    public final boolean value2;
    public final Modifier value3;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Object object;
        switch (this.mode) {
            case 0:
                Composer it = (Composer) arg1;
                ((Number) arg2).intValue();
                // The maintenance screen takes the mask and the Composer first, then the modifier,
                // text, both actions and both flags.
                MaintenanceScreenKt.maintenanceScreen(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), it, this.value3, (String) this.arg1, this.$onClick, (Function0) this.$callback, this.value1, this.value2);
                object = Unit.INSTANCE;
                break;
            case 1:
                Composer it2 = (Composer) arg1;
                ((Number) arg2).intValue();
                // The filter actions take the flags and actions first, and the Composer and mask
                // last.
                FilterActionsKt.FilterActions(this.value1, this.value2, this.$onClick, (Function0) this.$callback, (Function0) this.arg1, this.value3, it2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                object = Unit.INSTANCE;
                break;
            default:
                Composer it3 = (Composer) arg1;
                ((Number) arg2).intValue();
                // Here $callback is cast to Function1; an object built with a Function0 callback
                // and a mode of 2 or more fails at this cast.
                MessageComposables2.MessageContent(this.value3, (ag.obraria.virtualstadium.datasdk.model.Message2) this.arg1, this.value1, this.value2, this.$onClick, (Function1) this.$callback, it3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                object = Unit.INSTANCE;
                break;
        }
        return object;
    }

    /**
     * Always builds the filter-actions variant; the three actions are stored in onClick, callback
     * and arg1, in that order.
     */
    public ComposeActionLambda(boolean firstFlag, boolean secondFlag, Function0 onClick, Function0 callback, Function0 extraAction, Modifier modifier, int changed) {
        this.mode = 1;
        this.value1 = firstFlag;
        this.value2 = secondFlag;
        this.$onClick = onClick;
        this.$callback = callback;
        this.arg1 = extraAction;
        this.value3 = modifier;
        this.$changed = changed;
    }

    /**
     * The caller chooses the mode, so content and callback must have the types that branch casts
     * to; a mode of 1 here also reaches FilterActions.
     */
    public ComposeActionLambda(Modifier modifier, Object content, boolean firstFlag, boolean secondFlag, Function0 onClick, kotlin.Function callback, int changed, int mode) {
        this.mode = mode;
        this.value3 = modifier;
        this.arg1 = content;
        this.value1 = firstFlag;
        this.value2 = secondFlag;
        this.$onClick = onClick;
        this.$callback = callback;
        this.$changed = changed;
    }
}

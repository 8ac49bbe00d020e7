/*
 * Replays a TipOffKt.TipOff call when Compose restarts its scope. The constructor keeps the ten
 * arguments of one call, and invoke passes them back unchanged with the Composer it receives. The
 * stored change flags get bit 0 set before going through RecomposeScopeImplKt.updateChangedFlags.
 * That is the bit the composables here hand to Composer.shouldExecute as its second argument, so
 * the replay runs instead of skipping.
 */
package arena.presentation.components.errors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorContentLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * Change flags of the original call, kept so that every replay reports the same per-argument
     * state to TipOff, independent of the value handed to invoke.
     */
    public final int $$changed;
    public final String $actionLabel;
    public final Timer2 $illustration;
    public final Function0 $onDismiss;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;
    public final String $subtitle;
    public final String $title;
    public final String $userMessage;

    public ErrorContentLambda(String title, String subtitle, String userMessage, String actionLabel, Timer2 illustration, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, Modifier modifier, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$userMessage = userMessage;
        this.$actionLabel = actionLabel;
        this.$illustration = illustration;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        TipOffKt.TipOff(this.$title, this.$subtitle, this.$userMessage, this.$actionLabel, this.$illustration, this.$onPrimaryClick, this.$onSecondaryClick, this.$onDismiss, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

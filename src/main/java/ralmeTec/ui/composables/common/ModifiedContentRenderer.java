/*
 * Holds the arguments of one SectionMessage call so Compose can re-run that call later with a new
 * Composer; invoke forwards the stored message, action, modifier and content unchanged.
 */
package ralmeTec.ui.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ralmeTec.domain.model.all.MyDashboardSectionMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentRenderer implements Function2 {
    public final Function1 action;
    /**
     * Saved change flags of the original call; invoke sets bit 0 before passing them on, so a
     * stored 4 reaches updateChangedFlags as 5.
     */
    public final int changed;
    public final ComposableLambdaImpl messageContent;
    public final Modifier modifier;
    public final MyDashboardSectionMessage sectionMessage;
    /**
     * Passed through to SectionMessage exactly as received, with no bit added.
     */
    public final int $default;

    public ModifiedContentRenderer(MyDashboardSectionMessage myDashboardSectionMessage, Function1 function1, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.sectionMessage = myDashboardSectionMessage;
        this.action = function1;
        this.modifier = modifier;
        this.messageContent = composableLambdaImpl;
        this.changed = i;
        this.$default = i2;
    }

    /**
     * The Integer second argument is unboxed but its value is discarded; only the Composer is
     * used.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        SectionMessageKt.SectionMessage(this.sectionMessage, this.action, this.modifier, this.messageContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}

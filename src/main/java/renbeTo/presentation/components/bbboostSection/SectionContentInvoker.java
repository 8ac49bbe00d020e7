/*
 * Captures the arguments of an accordion header. When Compose invokes it with a Composer, it
 * renders RenbeToAccordionKt.AccordionHeader with those arguments.
 */
package renbeTo.presentation.components.bbboostSection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.y0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContentInvoker implements Function2 {
    public final boolean enabled;
    public final String subtitle;
    public final y0 tint;
    public final String description;
    public final Function0 onClick;
    public final String title;
    public final Modifier modifier;

    /**
     * Parameters are stored in the same order that invoke passes them to AccordionHeader, so
     * adding one means updating both places.
     */
    public SectionContentInvoker(String title, String subtitle, String description, y0 tint, Function0 onClick, boolean enabled, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.tint = tint;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Every invocation passes the same constant, so the header's flags never depend on the
        // changed argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
        RenbeToAccordionKt.AccordionHeader(title, subtitle, description, tint, onClick, enabled, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

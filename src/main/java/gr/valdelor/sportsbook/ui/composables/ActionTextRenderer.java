/*
 * Holds the arguments of one ActionTextButton call and replays that call when invoked with a
 * Composer, so the button can be drawn again later from the stored values. Every value, including
 * the default-argument mask, is fixed at construction; invoke only adds the composer and a derived
 * flag word.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionTextRenderer implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Integer badgeCount;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int changedFlags;
    /**
     * Passed through untouched as the last argument of ActionTextButton, unlike changedFlags,
     * which is altered before use.
     */
    public final int defaultFlags;

    public ActionTextRenderer(
            String text,
            Function0 onClick,
            Modifier modifier,
            Integer badgeCount,
            float horizontalPadding,
            float verticalPadding,
            int changedFlags,
            int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.badgeCount = badgeCount;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is forced on before updateChangedFlags: a changedFlags of 4 becomes 5, and a value
        // of 5 stays 5.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        ActionTextButton.ActionTextButton(this.text, this.onClick, this.modifier,
                this.badgeCount, this.horizontalPadding, this.verticalPadding, (Composer) composerObject,
                i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

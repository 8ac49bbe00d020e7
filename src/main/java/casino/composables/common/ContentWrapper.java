/*
 * Restart lambda shared by two composables; the constructor that is used fixes variant, and invoke
 * dispatches on it. Variant 0 re-enters CardNotificationLabel with the stored flags, color,
 * modifier and label. Variant 1 re-enters FooterLink with the label, color and click callback.
 * Both branches set the low bit of the stored mask and pass it through updateChangedFlags before
 * the call.
 */
package casino.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int variant;
    public final String label;
    /**
     * Holds a Modifier for variant 0 and a Function0 for variant 1; the casts in invoke depend on
     * the matching constructor having been used.
     */
    public final Object content;
    public final long color;
    public final int changed;

    /**
     * The two overloads differ only in parameter order; this one, with changed first, selects
     * variant 0.
     */
    public ContentWrapper(int changed, long color, Modifier modifier, String label) {
        this.variant = 0;
        this.label = label;
        this.content = modifier;
        this.color = color;
        this.changed = changed;
    }

    public ContentWrapper(String label, long color, Function0 onClick, int changed) {
        this.variant = 1;
        this.label = label;
        this.color = color;
        this.content = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CardNotificationLabel.CardNotificationLabel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, composer, (Modifier) this.content, this.label);
                return Unit.INSTANCE;
            // Covers variant 1 and any other value, so content must be a Function0 here.
            default:
                Function0 onClick = (Function0) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                gr.valdelor.sportsbook.ui.composables.footer.FooterComposables.FooterLink(this.label, this.color, onClick, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}

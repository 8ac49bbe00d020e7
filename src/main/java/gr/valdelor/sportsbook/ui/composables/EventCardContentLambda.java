/*
 * Re-runs one drawTutorialCard call when Compose restarts its scope: the constructor captures each
 * argument of that call with its change and default flags, and invoke passes them back with the
 * composer it receives.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventCardContentLambda implements Function2 {

    public final Modifier modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final AnnotatedString text;
    public final boolean isHighlighted;
    public final androidx.compose.ui.unit.Dp size;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final boolean isEnabled;
    public final boolean showClose;
    public final Function0 onClick;
    public final Function0 onClose;
    /**
     * Change flags of the captured call; invoke sets bit 0 on them, which forces the replayed call
     * to run instead of skipping.
     */
    public final int changed;
    /**
     * Bitmask of the arguments left at their defaults, passed back unchanged so those parameters
     * take their defaults again.
     */
    public final int defaults;

    public EventCardContentLambda(Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, AnnotatedString annotatedString, boolean z,
            androidx.compose.ui.unit.Dp size, float f, float f2, boolean z2, boolean z3, Function0 onClick, Function0 onClose, int i,
            int i2) {
        this.modifier = modifier;
        this.icon = icon;
        this.text = annotatedString;
        this.isHighlighted = z;
        this.size = size;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.isEnabled = z2;
        this.showClose = z3;
        this.onClick = onClick;
        this.onClose = onClose;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TutorialCard.drawTutorialCard(this.modifier, this.icon, this.text, this.isHighlighted, this.size, this.horizontalPadding, this.verticalPadding, this.isEnabled, this.showClose, this.onClick, this.onClose, composer2, i, this.defaults);
        return Unit.INSTANCE;
    }

}

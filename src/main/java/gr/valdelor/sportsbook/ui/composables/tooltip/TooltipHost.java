/*
 * Wraps a single TooltipBox call so it can be run later as a Compose content lambda. The
 * constructor stores every argument, and invoke replays the call with the Composer it receives,
 * ignoring its second argument and returning Unit.
 */
package gr.valdelor.sportsbook.ui.composables.tooltip;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipHost implements Function2 {
    public final TooltipState colors;
    public final ComposableLambdaImpl tooltip;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final int variant;
    public final Shape shape;
    public final boolean visible;
    public final Function2 content;
    public final int changed;

    public TooltipHost(TooltipState tooltipColors, ComposableLambdaImpl tooltip, Function0 onDismissRequest, Modifier modifier, int variant, Shape shape, boolean visible, Function2 content, int changed) {
        this.colors = tooltipColors;
        this.tooltip = tooltip;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.variant = variant;
        this.shape = shape;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is forced on in the captured changed mask before it goes through
        // updateChangedFlags. The other bits keep the values captured when the wrapper was built.
        TooltipKt.TooltipBox(this.colors, this.tooltip, this.onDismissRequest, this.modifier, this.variant, this.shape, this.visible, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
